/*
 * Robolectric test that the more-apps screen is a launcher entry of the package and that its list
 * has 26 rows. It samples the first, second and last row. For each it checks the title and the
 * badge text, then clicks the row and checks that it fires a view intent for that app's store
 * page.
 */
package com.zennoren.instasquaresizephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

	@Test
	public void rowsShowTitlesAndOpenTheirOwnStoreAddress() {
		// This is the intent a home screen uses to find launchable activities, limited to this
		// package.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<String> entries = new ArrayList<>();
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			entries.add(info.activityInfo.name);
		}
		// Fails unless the manifest gives MoreApps_Activity its own launcher entry.
		assertTrue(entries.contains(MoreApps_Activity.class.getName()));

		MoreApps_Activity activity = Robolectric.buildActivity(MoreApps_Activity.class).setup().get();
		ListView list = activity.getListView();
		assertEquals(26, list.getCount());
		// Each row's store address is this prefix plus the suffix in the third column of the table
		// below.
		String prefix = "https://play.google.com/store/apps/details?id=com.example.apps.";
		String[][] rows = {{"0", "Hairstyles For Men", "hairstylesformen"},
				{"1", "New Mehndi Designs", "newmehndidesigns"},
				{"25", "Social Status Collection", "social.status.collection"}};
		for (String[] row : rows) {
			int position = Integer.parseInt(row[0]);
			// A ListView only holds views for visible rows, so the test scrolls to the row and
			// runs the pending layout on the main looper before it looks for the view.
			list.setSelection(position);
			ShadowLooper.idleMainLooper();
			// Child indexes count from the first visible row. If row 25 is selected and row 20 is
			// first on screen, the row's view is child 5.
			View rowView = list.getChildAt(position - list.getFirstVisiblePosition());
			assertEquals(row[1], ((TextView) rowView.findViewById(R.id.txt)).getText().toString());
			assertEquals("Get it on Google Play", ((TextView) rowView.findViewById(R.id.txt1)).getText().toString());
			rowView.performClick();
			// Pops the most recent intent passed to startActivity on this activity, so each loop
			// sees only its own click.
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			assertEquals(prefix + row[2], opened.getDataString());
		}
	}
}
