/*
 * Activity that fills a list view with BackgroundAdapter rows, passing the adapter both this
 * activity and the application context.
 */
package swan.apps.studio.navigationbar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class BackGroundFragment extends Activity {
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   setContentView(R.layout.fragment_background);
	    ListView listView = findViewById(R.id.simpleGridView1);
	   	listView.setAdapter(new BackgroundAdapter(this,getApplicationContext()));
    }
}
