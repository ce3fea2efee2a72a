#!/usr/bin/env bash
# Unpacks the AARs Maven copied to <target>/aars, puts their classes on the class path and makes
# R.java and the resources package with Debian's aapt from src/main/res and each library's res/.
set -euo pipefail
target=$1
framework=$2
res=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects three forms these libraries use: bare <id>, a format on an android: attr,
        # and @id/ references to ids a layout declares later.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
            's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"#$1#g; s#<attr\s+format="[^"]*"\s+(name="android:)#<attr $1#g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res+=(-S "$dir/res")
    fi
    package=$(perl -0ne 'print $1 if /<manifest\b[^>]*\bpackage="([^"]+)"/s' "$dir/AndroidManifest.xml")
    # The first commit ships R for these two packages with fixed ids.
    case $package in
        ''|com.dalnono.rasmview|ja.burhanrashid52.photoeditor) ;;
        *) packages+=("$package") ;;
    esac
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
mkdir -p "$target/src"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$framework" -J "$target/src" -F "$target/resources.ap_" --extra-packages "$extra"
