/*
 * A minus/number/plus picker whose value lives only as the text of txtNumber. Its bounds and text
 * colour come from XML attributes, with defaults of 0 to 99 and black. Plus and minus step by one,
 * wrap at the bounds and report the new value to an optional listener.
 */
package com.lornenex.recorder.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenex.recorder.R;

public class MyNumberPicker extends LinearLayout {
    private int maxNumber;
    private int minNumber;
    private TextView btnMinus;
    private TextView txtNumber;
    private TextView btnPlus;
    private ClickListener listener;

    public MyNumberPicker(Context context) {
        super(context);
        init(context, null);
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_my_number_picker, this);
        btnMinus = findViewById(R.id.btnMinus);
        txtNumber = findViewById(R.id.txtNumber);
        btnPlus = findViewById(R.id.btnPlus);
        // The one-argument constructor passes null attrs, in which case the fallback values below
        // are returned.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyNumberPicker);
        btnMinus.setTextColor(typedArray.getColor(R.styleable.MyNumberPicker_numberColor, Color.BLACK));
        txtNumber.setTextColor(typedArray.getColor(R.styleable.MyNumberPicker_numberColor, Color.BLACK));
        btnPlus.setTextColor(typedArray.getColor(R.styleable.MyNumberPicker_numberColor, Color.BLACK));

        maxNumber = typedArray.getInt(R.styleable.MyNumberPicker_maxNumber, 99);
        minNumber = typedArray.getInt(R.styleable.MyNumberPicker_minNumber, 0);
        // The TypedArray is recycled only after every value has been read, because it must not be
        // used afterwards.
        typedArray.recycle();

        initListener();
    }

    // Plus and minus wrap around between minNumber and maxNumber
    private void initListener() {
        btnPlus.setOnClickListener(view -> {
            // txtNumber must always hold a decimal integer, or parseInt throws here and in
            // getNumber.
            int number = Integer.parseInt(txtNumber.getText().toString());
            // Wrapping happens only on exact equality. With bounds 0 to 99, 99 becomes -1 and then
            // increments to 0, while a value above the maximum set through setNumber keeps rising.
            if (number == maxNumber) number = minNumber - 1;
            txtNumber.setText(String.valueOf(++number));
            // Unlike the other panels, a missing listener is allowed, and the tap then only
            // updates the text.
            if (listener != null) listener.onChangeNumber(number);
        });

        btnMinus.setOnClickListener(view -> {
            int number = Integer.parseInt(txtNumber.getText().toString());
            // With bounds 0 to 99, 0 becomes 100 and then decrements to 99.
            if (number == minNumber) number = maxNumber + 1;
            txtNumber.setText(String.valueOf(--number));
            if (listener != null) listener.onChangeNumber(number);
        });
    }

    public int getNumber() {
        return Integer.parseInt(txtNumber.getText().toString());
    }

    public void setNumber(int number) {
        // The value is neither clamped to the bounds nor reported to the listener.
        txtNumber.setText(String.valueOf(number));
    }

    public void setMaxNumber(int maxNumber) {
        // Changing a bound leaves the displayed number as it is, even when it now falls outside
        // the range.
        this.maxNumber = maxNumber;
    }

    public void setMinNumber(int minNumber) {
        this.minNumber = minNumber;
    }

    public interface ClickListener {
        void onChangeNumber(int number);
    }
}
