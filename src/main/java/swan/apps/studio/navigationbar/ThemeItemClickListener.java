/*
 * On a theme row click, reports the row's icon index through the adapter's listener if
 * AccesService is enabled, and otherwise shows a long toast asking for permissions; row 9, for
 * example, is reported as icon 8.
 */
package swan.apps.studio.navigationbar;

import android.view.View;
import android.widget.Toast;

class ThemeItemClickListener implements View.OnClickListener {
    final ThemeAdapter adapter;
    final int position;
    ThemeItemClickListener(final ThemeAdapter adapter,final int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        if (adapter.isAccessibilityEnabled(adapter.context))
            adapter.listener.onIconSelected(adapter.toPosition(position));
        else
            Toast.makeText(adapter.context, "Please give Permissions & Accessibility", Toast.LENGTH_LONG).show();

    }
}
