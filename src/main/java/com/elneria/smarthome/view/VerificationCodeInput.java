/*
 * Builds six single-digit number boxes in code and chains them. Each box's text watcher moves the
 * focus forward when it gets a digit, and its key listener moves back on delete in an empty box.
 * When the last box gets a digit and all six hold one, onBoxFilled joins them and passes the code
 * to the listener. clear() empties the boxes and refocuses the first.
 */
package com.elneria.smarthome.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Six one-digit boxes for a verification code. A digit moves the focus to the next box, delete in
 * an empty box goes back one; when the last box is filled the listener gets the whole code.
 */
public class VerificationCodeInput extends LinearLayout {

    public interface Listener {
        void onComplete(String content);
    }

    private static final int BOX_COUNT = 6;

    /**
     * Ordered left to right; the watchers and key listeners step through it by index.
     */
    private final EditText[] boxes = new EditText[BOX_COUNT];
    private Listener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // Six density-independent pixels, used for the side padding and as each box's margin on
        // both sides.
        int margin = (int) (6 * density);
        setPadding(margin, (int) (16 * density), margin, (int) (16 * density));
        for (int i = 0; i < BOX_COUNT; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // A box keeps one character, so typing into a full box adds nothing and fires no new
            // fill.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            box.setPadding(0, 0, 0, 0);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(6 * density);
            background.setStroke((int) density, Color.parseColor("#D9D9D9"));
            box.setBackground(background);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Emptying a box also runs this watcher, but with length 0, so clear() and the
                    // delete handling move no focus.
                    if (s.length() > 0) {
                        onBoxFilled(index);
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Delete in an empty box that is not the first clears the previous box and focuses
                // it. Consuming the key stops it from acting again. In a box that still has a
                // digit, false lets the box delete its own digit.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            // The boxes share the width, so all six fit a narrow screen.
            LayoutParams params = new LayoutParams(0, (int) (52 * density), 1);
            params.leftMargin = margin;
            params.rightMargin = margin;
            addView(box, params);
            boxes[i] = box;
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    /** Empties every box and puts the focus back on the first. */
    public void clear() {
        for (int i = BOX_COUNT - 1; i >= 0; i--) {
            boxes[i].setText("");
        }
        // Leaves the caret in the first box, ready for a new code.
        boxes[0].requestFocus();
    }

    private void onBoxFilled(int index) {
        // Boxes before the last only pass the focus on, so focus moves one box per digit typed.
        if (index < BOX_COUNT - 1) {
            boxes[index + 1].requestFocus();
            return;
        }
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            if (box.length() == 0) {
                // No code goes out while any box is empty, for example when the last box is filled
                // before an earlier one.
                return;
            }
            code.append(box.getText());
        }
        if (listener != null) {
            // Digits are joined left to right, so boxes holding 1 to 6 give "123456".
            listener.onComplete(code.toString());
        }
    }
}
