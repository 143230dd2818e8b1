/*
 * Checks an ID field as the user types and posts true or false to the given LiveData after every
 * edit, so observers can react to it.
 */
package com.pridelor.vcon.textwatcher

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.MutableLiveData

import java.util.regex.Pattern

class IrIdTextWatcher(
    private val isValid: MutableLiveData<Boolean>
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The whole text must be two characters from the class followed by exactly six digits, so
        // "AB123456" matches and "AB12345" does not; a null Editable becomes the text "null" and
        // fails.
        val pattern = Pattern.compile("^[A-z]{2}[0-9]{6}$")
        isValid.postValue(pattern.matcher(s.toString()).matches())
    }

}
