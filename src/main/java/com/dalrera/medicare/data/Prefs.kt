/*
 * Wraps one SharedPreferences instance in typed properties, each read and written under a fixed
 * key from the companion object. Getters fall back to a default when the key is absent. Every
 * setter writes through apply(), so a new value is visible to reads at once but reaches disk
 * later. logout is the one path that wipes all keys, and it writes synchronously.
 */
package com.dalrera.medicare.data

import android.content.SharedPreferences

class Prefs(private val sharedPreferences: SharedPreferences) {
    /**
     * These strings are the keys stored on disk; renaming one leaves values saved under the old
     * key unreachable.
     */
    companion object {
        const val PREF_FIRST_TIME = "prefs.FIRST_TIME"
        const val PREF_LOGGED_IN = "prefs.LOGGED_IN"
        const val PREF_TOKEN = "prefs.TOKEN"
        const val UserID = "prefs.UserID"
        const val PREF_UNIQUE_ID = "prefs.UNIQUE_ID"
        const val PHONE_NUMBER = "prefs.phone_number"
        const val EMAIL = "prefs.email"
        const val NO_OF_TAPS = "prefs.number_of_taps"
        const val LAST_SEARCHED_MEMBER_ID = "prefs.last_searched_member_id"
        const val IMAGE_DB = "prefs.image_db"
        const val RECORD_DB = "prefs.record_db"
        const val SERVER_NAME = "prefs.SERVER_NAME"
        const val SERVER_USER = "prefs.SERVER_USER"
        const val SERVER_PASSWORD = "prefs.SERVER_PASSWORD"
        const val USER_NAME = "prefs.USER_NAME"
        const val FULL_NAME = "prefs.FULL_NAME"
        const val DEPARTMENT = "prefs.DEPARTMENT"
        const val DOC_CODE = "prefs.DOC_CODE"

        const val USG_HEAD = "prefs.USG_HEAD"
        const val AI_ENABLED = "prefs.AI_ENABLED"
        const val USG_DETAILS = "prefs.USG_DETAILS"
    }

    /**
     * Setting null removes the key, because SharedPreferences treats a null putString as a remove,
     * so the getter then returns the default "" again.
     */
    var usgHead: String?
        get() = sharedPreferences.getString(USG_HEAD, "")
        set(usgHead) {
            val editor = sharedPreferences.edit()
            editor.putString(USG_HEAD, usgHead)
            editor.apply()
        }
    /**
     * Stored as text, not a Boolean; an absent key reads as the string "False", so callers compare
     * strings.
     */
    var aiEnabled: String?
        get() = sharedPreferences.getString(AI_ENABLED, "False")
        set(aiEnabled) {
            val editor = sharedPreferences.edit()
            editor.putString(AI_ENABLED, aiEnabled)
            editor.apply()
        }
    var usgDetails: String?
        get() = sharedPreferences.getString(USG_DETAILS, "")
        set(usgDetail) {
            val editor = sharedPreferences.edit()
            editor.putString(USG_DETAILS, usgDetail)
            editor.apply()
        }
    var imageDb: String?
        get() = sharedPreferences.getString(IMAGE_DB, "")
        set(imageDb) {
            val editor = sharedPreferences.edit()
            editor.putString(IMAGE_DB, imageDb)
            editor.apply()
        }
    var recordDb: String?
        get() = sharedPreferences.getString(RECORD_DB, "")
        set(recordDb) {
            val editor = sharedPreferences.edit()
            editor.putString(RECORD_DB, recordDb)
            editor.apply()
        }
    /**
     * Defaults to true, so a fresh install reads as a first run until something writes false.
     */
    var isFirstTime: Boolean
        get() = sharedPreferences.getBoolean(PREF_FIRST_TIME, true)
        set(firstTime) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(PREF_FIRST_TIME,firstTime)
            editor.apply()
        }
    var memberIds: String?
        get() = sharedPreferences.getString(LAST_SEARCHED_MEMBER_ID, "")
        set(memberIds) {
            val editor = sharedPreferences.edit()
            editor.putString(LAST_SEARCHED_MEMBER_ID,memberIds)
            editor.apply()
        }
    var isLoggedIn: Boolean
        get() = sharedPreferences.getBoolean(PREF_LOGGED_IN,false)
        set(loggedIn) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(PREF_LOGGED_IN,loggedIn)
            editor.apply()
        }

    /**
     * The getter adds a "Token " prefix, so a stored abc reads back as "Token abc", and an absent
     * key reads as null. The setter stores its input unchanged. Writing the getter's result back
     * would store "Token abc" and then read "Token Token abc", so pass the bare token.
     */
    var authToken: String?
    get() {
        return if (sharedPreferences.getString(PREF_TOKEN,null) == null) null else "Token ${sharedPreferences.getString(
            PREF_TOKEN,
            null
        )}"

    }
        set(token){
            val editor = sharedPreferences.edit()
            editor.putString(PREF_TOKEN,token)
            editor.apply()
        }
    /**
     * Declared nullable, but the getter never returns null: an absent key reads as 0. Setting null
     * skips the put while apply() still runs, so the earlier id stays.
     */
    var userId: Int ?
        get() = sharedPreferences.getInt(UserID , 0)
        set(token){
            val editor = sharedPreferences.edit()
            token?.let {
                editor.putInt(UserID , token)
            }
            editor.apply()
        }

    /**
     * Returns the stored string, or null when the key is absent.
     */
    var phoneNumber : String?
        get() = if (sharedPreferences.getString(PHONE_NUMBER,null) == null) null else sharedPreferences.getString(
            PHONE_NUMBER,
            null
        )
        set(phone_number){
            val editor = sharedPreferences.edit()
            editor.putString(PHONE_NUMBER,phone_number)
            editor.apply()
        }

    var email : String?
        get() = if (sharedPreferences.getString(EMAIL,null) == null) null else sharedPreferences.getString(
            EMAIL,
            null
        )
        set(mail){
            val editor = sharedPreferences.edit()
            editor.putString(EMAIL,mail)
            editor.apply()
        }

    /**
     * commit() writes synchronously, so the wipe is on disk before this returns. isFirstTime is
     * set after the clear; if it were set before, the clear would remove it and it would read as
     * the default true. After logout it reads false, while every other property reads its default,
     * for example isLoggedIn false and authToken null.
     */
    fun logout(){
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.commit()
        isFirstTime = false
    }
    /**
     * The tap count is kept as a string and is null when never set.
     */
    var noOfTaps: String?
        get(){
            return if (sharedPreferences.getString(NO_OF_TAPS,null) == null) null else sharedPreferences.getString(
                NO_OF_TAPS,
                null
            )
        }
        set(taps){
            val editor = sharedPreferences.edit()
            editor.putString(NO_OF_TAPS,taps)
            editor.apply()
        }
    /**
     * The server and user fields below default to null rather than "", unlike usgHead, imageDb and
     * recordDb.
     */
    var serverName: String?
        get() = sharedPreferences.getString(SERVER_NAME, null)
        set(value){
            val editor =sharedPreferences.edit()
            editor.putString(SERVER_NAME,value)
            editor.apply()
        }

    var serverUserName:String?
        get() = sharedPreferences.getString(SERVER_USER, null)
        set(value){
            val editor = sharedPreferences.edit()
            editor.putString(SERVER_USER,value)
            editor.apply()
        }
    var serverPassword:String?
        get() = sharedPreferences.getString(SERVER_PASSWORD, null)
        set(value){
            val editor = sharedPreferences.edit()
            editor.putString(SERVER_PASSWORD,value)
            editor.apply()
        }
    var userName:String?
        get() = sharedPreferences.getString(USER_NAME, null)
        set(value){
            val editor = sharedPreferences.edit()
            editor.putString(USER_NAME,value)
            editor.apply()
        }
    var fullName:String?
        get() = sharedPreferences.getString(FULL_NAME, null)
        set(value){
            val editor = sharedPreferences.edit()
            editor.putString(FULL_NAME,value)
            editor.apply()
        }
    var department:String?
        get() = sharedPreferences.getString(DEPARTMENT, null)
        set(value){
            val editor = sharedPreferences.edit()
            editor.putString(DEPARTMENT,value)
            editor.apply()
        }
    /**
     * An absent key reads as 0, which a caller cannot tell apart from a stored 0.
     */
    var docCode:Int
        get() = sharedPreferences.getInt(DOC_CODE, 0)
        set(value){
            val editor = sharedPreferences.edit()
            editor.putInt(DOC_CODE,value)
            editor.apply()
        }



}
