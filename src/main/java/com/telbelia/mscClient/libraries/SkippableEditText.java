/*
 * Inflates a layout that holds an edit field and a skip image button, and wires both to listeners
 * set by the owner. Neither listener gets the text, so the owner reads it back with getText. The
 * other methods adjust the inner field: its text, length limit, input type and soft keyboard.
 */
package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.SES.MCSClient.R;

/**
 * Text field with a skip button. The keyboard's done action accepts the text, the button skips it;
 * the owner decides what either means through the two listeners.
 */
public class SkippableEditText extends FrameLayout {

    public interface OnContentAcceptedListener {
        void onContentAccepted();
    }

    public interface OnContentSkippedListener {
        void onContentSkipped();
    }

    private EditText editText;
    private OnContentAcceptedListener onContentAcceptedListener;
    private OnContentSkippedListener onContentSkippedListener;

    public SkippableEditText(Context context) {
        super(context);
        init();
    }

    public SkippableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.skippable_edit_text, this, true);
        editText = findViewById(R.id.edit_text_field);
        ImageButton skipButton = findViewById(R.id.image_button_skip);
        // Together with single-line input, this makes the keyboard offer a done key that sends
        // IME_ACTION_DONE instead of inserting a newline.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setSingleLine(true);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (onContentAcceptedListener != null) {
                    onContentAcceptedListener.onContentAccepted();
                }
                // Returning true marks the done action as handled, so the text view's own done
                // handling does not run. Any other action returns false and keeps its default
                // handling.
                return true;
            }
            return false;
        });
        // The button goes through skipContent, so a skip triggered from code reaches the listener
        // the same way a button press does.
        skipButton.setOnClickListener(v -> skipContent());
    }

    public void setOnContentAcceptedListener(OnContentAcceptedListener listener) {
        onContentAcceptedListener = listener;
    }

    public void setOnContentSkippedListener(OnContentSkippedListener listener) {
        onContentSkippedListener = listener;
    }

    public void skipContent() {
        if (onContentSkippedListener != null) {
            onContentSkippedListener.onContentSkipped();
        }
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
        // Puts the cursor after the new text: setting "abc" leaves the selection at 3.
        editText.setSelection(editText.length());
    }

    public void setTextLength(int maxLength) {
        // Replaces any filters already on the field with this single length filter.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    public void addPhoneFormatting() {
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // The phone input type brings up a dial-pad keyboard, and the watcher formats the digits
        // as a phone number while the user types.
        editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    /**
     * Switches the field to digits only and opens the keyboard.
     */
    public void showShortNumericInput() {
        // The input type is set before the keyboard is requested, so the keyboard opens in number
        // mode.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        showKeyboard();
    }

    public void showKeyboard() {
        // The field is focused first because the input method shows a keyboard only for the
        // focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        // Focus is cleared first, and this view's window token is used because the field lives in
        // the same window.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
