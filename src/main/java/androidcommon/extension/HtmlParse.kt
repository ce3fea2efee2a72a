package androidcommon.extension

import android.text.Html
import android.text.Spanned

/**
 * Parses legacy-mode HTML into a styled Spanned. The separator flags make divs, headings, lists,
 * list items, paragraphs and blockquotes end with a single line break instead of a blank line.
 */
fun String.htmlToString(): Spanned =
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
    )
