/*
 * Holds tint settings in one of two forms. When built from a TextView, it holds an optional tint
 * list and tint mode, each with its own flag. loadFromAttributes reads the compound-button style
 * attributes onto the view, and the apply methods copy whichever flagged tint exists onto the
 * button or check-mark drawable. When built by a tint factory, the same fields instead carry a
 * provided value, which getProvidedValue reads back.
 */
package app.ui.runtime;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.a0_2;
import androidx.room.m0_2;

import core.StyleableRecorder;

import lambdas.StyledAttributes;

import styles.Styleable;

import widget.CheckedView;
import widget.TintModeParser;

public final class ButtonTintHelper {
    public final Object owner;
    /**
     * The factory constructor sets this to true; the view constructor leaves it false.
     */
    public boolean canOverride;
    public Object tintMode;
    public boolean hasTintList;
    public Object tintList;
    public boolean hasTintMode;

    public ButtonTintHelper(TextView textView) {
        this.tintMode = null;
        this.hasTintList = false;
        this.tintList = null;
        this.hasTintMode = false;
        this.owner = textView;
    }

    /**
     * Casts owner to CompoundButton, so it suits only helpers built from such a view. It does
     * nothing when the button has no drawable or when neither flag is set.
     */
    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.owner;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null) {
            if (this.hasTintList || this.hasTintMode) {
                // Mutating first keeps the tint from spreading to other drawables that share this
                // drawable's constant state.
                Drawable drawable = buttonDrawable.mutate();
                if (this.hasTintList) {
                    drawable.setTintList((ColorStateList) this.tintList);
                }
                if (this.hasTintMode) {
                    drawable.setTintMode((PorterDuff.Mode) this.tintMode);
                }
                // Copies the view's current drawable state so that a stateful tint list picks the
                // right color at once, rather than on the next state change.
                if (drawable.isStateful()) {
                    drawable.setState(compoundButton.getDrawableState());
                }
                compoundButton.setButtonDrawable(drawable);
            }
        }
    }

    /**
     * Same steps as applyButtonTint, but applied to a CheckedView's check-mark drawable, so the
     * owner must be a CheckedView.
     */
    public void applyCheckMarkTint() {
        CheckedView checkedView = (CheckedView) this.owner;
        Drawable checkMarkDrawable = checkedView.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasTintList || this.hasTintMode) {
                Drawable drawable = checkMarkDrawable.mutate();
                if (this.hasTintList) {
                    drawable.setTintList((ColorStateList) this.tintList);
                }
                if (this.hasTintMode) {
                    drawable.setTintMode((PorterDuff.Mode) this.tintMode);
                }
                if (drawable.isStateful()) {
                    drawable.setState(checkedView.getDrawableState());
                }
                checkedView.setCheckMarkDrawable(drawable);
            }
        }
    }

    /**
     * Returns null when the null flag is set. Otherwise the stored value must be non-null, and a
     * null value is reported through ComposeDebug.fail before throwing.
     */
    public Object getProvidedValue() {
        if (this.hasTintList) {
            return null;
        }
        Object value = this.tintMode;
        if (value == null) {
            ComposeDebug.fail("Unexpected form of a provided value");
            throw new a0_2(0);
        }
        return value;
    }

    /**
     * Reads the compound-button styleable with the given default style and records the attributes
     * for the view. It then applies the drawable, tint list and tint mode in that order. The
     * finally block recycles the typed array even if a setter throws.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        CompoundButton compoundButton = (CompoundButton) this.owner;
        Context context = compoundButton.getContext();
        StyledAttributes styledAttributes = StyledAttributes.obtain(context, attributeSet, Styleable.COMPOUND_BUTTON, defStyleAttr);
        TypedArray typedArray = (TypedArray) styledAttributes.typedArray;
        StyleableRecorder.recordAttributes(compoundButton, compoundButton.getContext(), Styleable.COMPOUND_BUTTON, attributeSet, (TypedArray) styledAttributes.typedArray, defStyleAttr);
        try {
            boolean buttonDrawableSet = false;
            // Index 1 takes priority. A zero id, or a resource that cannot be found, leaves
            // buttonDrawableSet false so that index 0 is tried.
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(m0_2.B(compoundButton.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException e) {
                        // falls back to the plain button attribute below
                    }
                }
            }
            if (!buttonDrawableSet && typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    compoundButton.setButtonDrawable(m0_2.B(compoundButton.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(styledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The raw int defaults to -1 when unset, and TintModeParser turns it into a tint
                // mode with null as the fallback.
                compoundButton.setButtonTintMode(TintModeParser.parse(typedArray.getInt(3, -1), null));
            }
        } finally {
            styledAttributes.recycle();
        }
    }

    // Provided-value form: the value sits in tintMode, its null flag in hasTintList and the policy in tintList.
    public ButtonTintHelper(TintFactoryBase tintFactoryBase, Object value, boolean isNull, TintConfig tintConfig, boolean dynamic) {
        this.canOverride = true;
        this.owner = tintFactoryBase;
        this.hasTintList = isNull;
        this.tintList = tintConfig;
        this.hasTintMode = dynamic;
        this.tintMode = value;
    }
}
