/*
 * Builds its two children in code: a weighted EditText with a search icon on a rounded grey
 * background, and a cancel TextView that starts hidden. The field's focus listener and text
 * watcher pass events to one optional listener. Because the bar itself is focusable, cancelSearch
 * can move the focus off the field.
 */
package com.elneria.smarthome.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elneria.smarthome.R;

/**
 * Search field with a search icon and a cancel button. Focusing the field starts a search
 * (onPrepareSearch) and shows the cancel button; each edit is passed on through onTextChanged;
 * cancel empties the field, drops the focus and the keyboard and reports onCancel.
 */
public class SearchBarView extends LinearLayout {

    /** Listener with empty methods: override the ones needed. */
    public static class SimpleSearchBarStateChangedListener {
        public void onPrepareSearch(EditText searchEdit) {
        }

        /**
         * Same arguments as TextWatcher.onTextChanged: in s, count characters starting at start
         * have just replaced before old characters.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void onCancel(EditText searchEdit) {
        }
    }

    private final EditText searchEdit;
    private final TextView cancelButton;
    /**
     * Null until a listener is set; every callback site checks for null first.
     */
    private SimpleSearchBarStateChangedListener listener;

    public SearchBarView(Context context) {
        this(context, null);
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The bar itself takes the focus before its field, so the field gets it only from a tap,
        // and cancelSearch can take it back.
        setFocusableInTouchMode(true);
        float density = getResources().getDisplayMetrics().density;

        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchEdit.setTextColor(ContextCompat.getColor(context, R.color.textBlackColor));
        searchEdit.setHintTextColor(ContextCompat.getColor(context, R.color.textGrayColor));
        int padding = (int) (12 * density);
        searchEdit.setPadding(padding, 0, padding, 0);
        Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_search_72_selector);
        int iconSize = (int) (18 * density);
        // Bounds must be set by hand, because setCompoundDrawablesRelative, unlike the
        // WithIntrinsicBounds variant, draws the drawable at the bounds it already has.
        icon.setBounds(0, 0, iconSize, iconSize);
        searchEdit.setCompoundDrawablesRelative(icon, null, null, null);
        searchEdit.setCompoundDrawablePadding((int) (6 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        background.setCornerRadius(18 * density);
        searchEdit.setBackground(background);
        // Width 0 with weight 1 makes the field take all the width the cancel button leaves, so
        // showing the cancel button shrinks the field.
        addView(searchEdit, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

        cancelButton = new TextView(context);
        cancelButton.setText(R.string.cancel);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cancelButton.setTextColor(ContextCompat.getColor(context, R.color.textBlackColor));
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setPadding(padding, 0, 0, 0);
        cancelButton.setVisibility(GONE);
        cancelButton.setOnClickListener(v -> cancelSearch());
        addView(cancelButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        // Only gaining focus is handled. onPrepareSearch fires each time the field regains focus,
        // and losing focus changes nothing here, because cancelSearch hides the button itself.
        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showCancelButton(true);
                if (listener != null) {
                    listener.onPrepareSearch(searchEdit);
                }
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The setText("") in cancelSearch also passes through here, so the listener sees
                // that edit before onCancel.
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setOnSearchBarStateChnagedListener(SimpleSearchBarStateChangedListener listener) {
        this.listener = listener;
    }

    public void setHintText(String hint) {
        searchEdit.setHint(hint);
    }

    /**
     * Public, so callers can show or hide the button apart from focus changes.
     */
    public void showCancelButton(boolean show) {
        cancelButton.setVisibility(show ? VISIBLE : GONE);
    }

    /** Leaves search mode: empty field, no focus, no keyboard, cancel button hidden. */
    public void cancelSearch() {
        // The field is cleared first, so the listener's onTextChanged for the empty text arrives
        // before onCancel.
        searchEdit.setText("");
        // Moves focus to the bar itself, which takes it off the field. The field's focus listener
        // ignores the loss, so onPrepareSearch is not called.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the field's window token to close the keyboard that the field opened.
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }
        showCancelButton(false);
        if (listener != null) {
            // Called last, once the field is empty and unfocused and the button is hidden.
            listener.onCancel(searchEdit);
        }
    }
}
