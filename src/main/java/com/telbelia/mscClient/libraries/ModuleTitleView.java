package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telbelia.mscClient.Attributes;
import com.telbelia.mscClient.binding.EditableNameBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shows a title above an editable name. Tapping the name swaps the label for an input field. The
 * choose, accept and skip listeners report when editing starts, ends with text, or ends without
 * text.
 */
public final class ModuleTitleView extends FrameLayout {
    
    private EditableNameBinding binding;

    /**
     * Set by onEditStarted and cleared by stopEditing. Because stopEditing does nothing while this
     * is false, calling it twice, or before any edit, leaves the views alone.
     */
    private boolean editing;
    private Function0<Unit> onContentChooseListener;
    private Function1<? super String, Unit> onContentAcceptedListener;
    private Function0<Unit> onContentSkippedListener;

    public ModuleTitleView(final Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ModuleTitleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    // Gives ContentSubmitListener access to the view's binding.
    public static final EditableNameBinding getBinding(final ModuleTitleView view) {
        return view.binding;
    }

    /**
     * Opens the editor in short numeric input mode. The click listener installed by
     * setEditClickListener calls this.
     */
    public static final void acceptEdit(final ModuleTitleView view) {
        view.openEditorAndFocus();
    }

    private final void init(final Context context, final AttributeSet attrs, final int defStyle,
                            final int defStyleRes) {
        binding = EditableNameBinding.inflate(LayoutInflater.from(context), this, true);
        
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                Attributes.ModuleTitleView,
                defStyle,
                defStyleRes
        );

        
        // The length limit is applied before setName puts any text into the field.
        binding.moduleNameEditable.setTextLength(20);

        final boolean isModuleTitleTextEnabled = typedArray.getBoolean(0, false);

        final String moduleName = typedArray.getString(1);

        final String moduleTitle = typedArray.getString(2);

        // All attributes must be read before this call, because a recycled TypedArray can no
        // longer be read.
        typedArray.recycle();

        // setName fills both the label and the input field, so the first edit starts from the XML
        // name.
        setName(moduleName);
        setTitle(moduleTitle);

        // Accepting is handled by ContentSubmitListener. Non-empty text replaces the label; empty
        // text is routed to the skip listener.
        binding.moduleNameEditable.setOnContentAcceptedListener(
                new ContentSubmitListener(binding.moduleNameEditable, this));

        // Editing stops before the outer skip listener runs, so that listener already sees the
        // label shown again.
        binding.moduleNameEditable.setOnContentSkippedListener(new SkippableEditText.OnContentSkippedListener() {
            @Override
            public void onContentSkipped() {
                stopEditing();
                Function0<Unit> contentSkippedListener = getOnContentSkippedListener();


                Unit result = null;
                if (contentSkippedListener != null) {
                    result = contentSkippedListener.invoke();
                }
            }
        });

        // This is the default tap behaviour: open the editor with the keyboard.
        // setEditClickListener replaces it.
        binding.moduleName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                openEditor();
            }
        });
    }

    /**
     * Marks the view as editing, so a later stopEditing hides the field, then notifies the choose
     * listener.
     */
    private final void onEditStarted() {
        editing = true;
        Function0<Unit> chooseListener = onContentChooseListener;
        Unit result = null;
        if (chooseListener != null) {
            result = chooseListener.invoke();
        }
    }

    /**
     * Hides the label and shows the input. The field is loaded with the label's current text, so
     * each edit starts from the last accepted name, not from leftover typing.
     */
    private final void showEditor() {
        
        final TextView moduleTitleText = binding.moduleName;
        moduleTitleText.setVisibility(View.GONE);

        
        final SkippableEditText moduleNameEditText = binding.moduleNameEditable;
        moduleNameEditText.setVisibility(View.VISIBLE);
        
        final SkippableEditText editText = binding.moduleNameEditable;
        final TextView nameView = binding.moduleName;
        editText.setText(
                nameView.getText()
                    .toString());

        binding.moduleNameEditable.showKeyboard();


        onEditStarted();
    }

    private final void openEditorAndFocus() {
        showEditor();
        binding.moduleNameEditable.showShortNumericInput();
        onEditStarted();
    }

    /**
     * Hides the field and its keyboard and shows the label again. The field's text is left as it
     * was.
     */
    public final void stopEditing() {
        if (editing) {
            editing = false;
            
            final SkippableEditText editText = binding.moduleNameEditable;
            editText.setVisibility(GONE);
            editText.hideKeyboard();
            
            final TextView editorOpener = binding.moduleName;
            editorOpener.setVisibility(VISIBLE);
        }
    }

    public final void openEditor() {
        showEditor();
        binding.moduleNameEditable.showKeyboard();
        onEditStarted();
    }

    /**
     * This cast only narrows the wildcard. The only caller shown passes a String.
     */
    public final Function1<String, Unit> getOnContentAcceptedListener() {
        return (Function1<String, Unit>) onContentAcceptedListener;
    }

    public final Function0<Unit> getOnContentChooseListener() {
        return onContentChooseListener;
    }

    public final Function0<Unit> getOnContentSkippedListener() {
        return onContentSkippedListener;
    }

    /**
     * Replaces the default tap listener, so later taps open the editor in numeric mode.
     */
    public final void setEditClickListener() {
        binding.moduleName.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(final View it) {
                acceptEdit(ModuleTitleView.this);
            }
        });
    }

    /**
     * Writes the name to the label and the field together, which keeps them matching even while
     * editing.
     */
    public final void setName(final String title) {
        
        final TextView moduleTitle = binding.moduleName;
        moduleTitle.setText(title);
        
        final SkippableEditText moduleTitleEditable = binding.moduleNameEditable;
        moduleTitleEditable.setText(title);
    }

    public final void setOnContentAcceptedListener(final Function1<? super String, Unit> listener) {
        onContentAcceptedListener = listener;
    }

    public final void setOnContentChooseListener(final Function0<Unit> listener) {
        onContentChooseListener = listener;
    }

    public final void setOnContentSkippedListener(final Function0<Unit> listener) {
        onContentSkippedListener = listener;
    }

    /**
     * Changes only the separate title text, not the editable name.
     */
    public final void setTitle(final String text) {
        
        final TextView moduleTitleText = binding.title;
        moduleTitleText.setText(text);
    }
}
