package com.songsenior.verifyedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the VerifyEditText code-entry widget (not on Maven Central): a number field of at
 * most 6 digits; getContent() returns what was typed.
 */
public class VerifyEditText extends EditText {

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A number inputType from the layout (e.g. numberPassword) is kept.
        if ((getInputType() & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_NUMBER) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    public String getContent() {
        return getText().toString();
    }
}
