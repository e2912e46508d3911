package com.zennoren.instasquaresizephoto;

import android.app.ListActivity;
import android.os.Bundle;

/**
 * Lists the more-apps titles; each row opens its store address.
 */
public class MoreApps_Activity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new fiveSurahCustomList(this, getResources().getStringArray(R.array.app_titles)));
	}
}
