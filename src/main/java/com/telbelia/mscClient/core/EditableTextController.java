/*
 * Swaps a read-only TextView and a SkippableEditText in place so one piece of text can be edited
 * inline. showEditor copies the shown text into the editor and raises the keyboard. The editor's
 * accept callback copies the edited text back to the view and notifies the accept listener. The
 * skip callback restores the view without copying anything and notifies the skip listener. The
 * editing flag records which of the two views is showing between these calls. Setters return this
 * so they can be chained after the constructor.
 */
package com.telbelia.mscClient.core;

import android.view.View;
import android.widget.TextView;

import com.telbelia.mscClient.libraries.SkippableEditText;

public class EditableTextController {
    private final TextView textView;
    private final SkippableEditText editor;

    private TextSync textSync;

    private SkipListener skipListener;
    private AcceptListener acceptListener;

    private boolean editing;

    public EditableTextController(TextView textView, SkippableEditText editor) {
        this.textView = textView;
        this.editor = editor;
        this.editing = false;
        // The default sync copies plain text in both directions, and setTextSync can substitute a
        // subclass that transforms the text.
        this.textSync = new TextSync();

        bindListeners();
    }

    private void bindListeners() {
        // Starts in display mode whatever visibility the layout gave the two views.
        textView.setVisibility(View.VISIBLE);
        editor.setVisibility(View.GONE);

        editor.setOnContentAcceptedListener(new SkippableEditText.OnContentAcceptedListener() {
            @Override
            public void onContentAccepted() {
                textView.setVisibility(View.VISIBLE);
                editor.setVisibility(View.GONE);
                // The text is copied before the listener is called, so the listener sees the text
                // view already updated.
                textSync.copyToView(editor, textView);
                editor.hideKeyboard();

                editing = false;

                if (acceptListener != null) {
                    acceptListener.onAccepted(editor.getText());
                }
            }
        });

        editor.setOnContentSkippedListener(new SkippableEditText.OnContentSkippedListener() {
            @Override
            public void onContentSkipped() {
                textView.setVisibility(View.VISIBLE);
                editor.setVisibility(View.GONE);
                editor.hideKeyboard();

                editing = false;

                if (skipListener != null) {
                    skipListener.onSkipped();
                }
            }
        });
    }

    public void commit() {
        // The guard keeps a call made in display mode from reaching the editor.
        if (!editing) {
            return;
        }

        editor.skipContent();
    }

    public void showEditor() {
        editing = true;
        textView.setVisibility(View.GONE);
        editor.setVisibility(View.VISIBLE);
        textSync.copyToEditor(textView, editor);
        editor.showKeyboard();
    }

    public EditableTextController setAcceptListener(AcceptListener acceptListener) {
        this.acceptListener = acceptListener;
        return this;
    }

    public EditableTextController setSkipListener(SkipListener skipListener) {
        this.skipListener = skipListener;
        return this;
    }

    public EditableTextController setTextSync(TextSync textSync) {
        this.textSync = textSync;
        return this;
    }

    /**
     * Returns to display mode and sets the text directly, bypassing TextSync and both listeners.
     */
    public EditableTextController setDisplayedText(String text) {
        textView.setVisibility(View.VISIBLE);
        editor.setVisibility(View.GONE);
        textView.setText(text);
        return this;
    }

    public static class TextSync {
        public void copyToView(SkippableEditText editText, TextView textView) { textView.setText(editText.getText()); }

        /**
         * Converts to String, so any styling spans on the TextView are dropped when the text
         * reaches the editor.
         */
        public void copyToEditor(TextView textView, SkippableEditText editText) { editText.setText(textView.getText().toString()); }
    }

    public interface AcceptListener {
        void onAccepted(String text);
    }

    public interface SkipListener {
        void onSkipped();
    }
}
