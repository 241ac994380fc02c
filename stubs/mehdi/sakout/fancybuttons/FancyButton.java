/*
 * Small replacement for the FancyButtons library's button, which no registry here serves: a plain
 * clickable button that shows the word its layout gives in android:text.
 */
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FancyButton extends Button {

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
