/*
 * Keeps one of two views visible according to whether the query text is empty: the empty-state
 * icon for no text, the clear button otherwise.
 */
package search.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

public final class QueryTextWatcher implements TextWatcher
{
    public final ImageView emptyBox;
    public final ImageButton clearButton;

    public QueryTextWatcher(ImageView emptyBox, ImageButton clearButton)
    {
        this.emptyBox = emptyBox;
        this.clearButton = clearButton;
    }

    /**
     * Only onTextChanged does work; the other two callbacks exist because the interface requires
     * them.
     */
    @Override
    public void afterTextChanged(final Editable s)
    {
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
    {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count)
    {
        // Runs after every edit, including setText calls from code, so clearing the box
        // programmatically also restores the icon.
        if (charSequence.length() > 0)
        {
            emptyBox.setVisibility(View.GONE);
            clearButton.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyBox.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
        }
    }
}
