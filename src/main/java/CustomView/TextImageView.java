/*
 * A text view whose compound drawables can all be recoloured in one call. setDrawableColor walks
 * the four icon slots and leaves the text colour alone.
 */
package CustomView;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextImageView extends AppCompatTextView {

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the icons; each is mutated first, so views sharing one drawable keep their own colour. */
    public void setDrawableColor(int color) {
        // The slots come back as left, top, right and bottom, and a slot without an icon is null.
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null)
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
