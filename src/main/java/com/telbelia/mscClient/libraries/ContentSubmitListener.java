/*
 * Handles the accept event from a SkippableEditText inside a ModuleTitleView. It first ends the
 * view's editing mode. Non-empty text is then copied into the title label and passed to the view's
 * content-accepted callback. When the field's text is null or empty, the view's content-skipped
 * callback runs instead.
 */
package com.telbelia.mscClient.libraries;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ContentSubmitListener implements SkippableEditText.OnContentAcceptedListener {
    final SkippableEditText editText;
    final ModuleTitleView view;
    ContentSubmitListener(SkippableEditText editText, ModuleTitleView view) {
        this.editText = editText;
        this.view = view;
    }

    @Override
    public final void onContentAccepted() {
        // This runs before the text is checked, so editing ends on both the accepted and the
        // skipped path.
        view.stopEditing();
        final SkippableEditText inputEditText = this.editText;
        final CharSequence inputText = inputEditText.getText();
        // Null and zero-length text both count as empty and take the skipped branch; whitespace
        // such as " " has length 1 and counts as content.
        boolean inputTextEmpty;
        if (inputText != null) {
            if (inputText.length() != 0) {
                inputTextEmpty = false;
            } else {
                inputTextEmpty = true;
            }
        } else {
            inputTextEmpty = true;
        }
        // Either callback may be unset, in which case nothing is called; the returned Unit is only
        // kept in a local.
        Object result;
        if (!inputTextEmpty) {
            final SkippableEditText acceptedEditText = editText;
            final String title = acceptedEditText.getText()
                    .toString();
            final TextView titleText = ModuleTitleView.getBinding(view).moduleName;
            titleText.setText(title);
            final Function1<String, Unit> contentAcceptedListener = view.getOnContentAcceptedListener();
            if (contentAcceptedListener != null) {
                result = contentAcceptedListener.invoke(title);
            } else {
                result = null;
            }
        } else {
            final Function0<Unit> contentSkippedListener = view.getOnContentSkippedListener();
            if (contentSkippedListener != null) {
                result = contentSkippedListener.invoke();
            } else {
                result = null;
            }
        }
        Unit unit = (Unit) result;
    }
}
