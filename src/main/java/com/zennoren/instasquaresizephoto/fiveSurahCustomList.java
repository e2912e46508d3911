/*
 * Builds one list row per title, showing the title, a fixed subtitle and, where one exists, an
 * icon background. Each row opens the web address at its own position through a view intent when
 * clicked. getView inflates and binds each row by position, and the click listener reads the
 * addresses array at that same position. All rows share the intent field, which is overwritten on
 * each click.
 */
package com.zennoren.instasquaresizephoto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class fiveSurahCustomList extends ArrayAdapter<String> {
    int sdk = Build.VERSION.SDK_INT;
    /**
     * This array is empty, so the position check in getView skips the background for every row.
     */
    Integer[] icons={
    };
    String[] addresses={
            "https://play.google.com/store/apps/details?id=com.example.apps.hairstylesformen",
            "https://play.google.com/store/apps/details?id=com.example.apps.newmehndidesigns",
            "https://play.google.com/store/apps/details?id=com.example.apps.drivinglicenseverfication",
            "https://play.google.com/store/apps/details?id=com.example.apps.latestnewsms.collection",
            "https://play.google.com/store/apps/details?id=com.example.apps.idioms.proverbs.dictionary",
            "https://play.google.com/store/apps/details?id=com.example.apps.quran.manzil",
            "https://play.google.com/store/apps/details?id=com.example.apps.sadpoetry",
            "https://play.google.com/store/apps/details?id=com.example.apps.learnenglish.urdutoenglish",
            "https://play.google.com/store/apps/details?id=com.example.apps.wapdabill.electricbill",
            "https://play.google.com/store/apps/details?id=com.example.apps.bestmehndidesigns.newmehndidesigns",
            "https://play.google.com/store/apps/details?id=com.example.apps.poetryonphoto",
            "https://play.google.com/store/apps/details?id=com.example.apps.peerekamil.umera.ahmed.novels",
            "https://play.google.com/store/apps/details?id=com.example.apps.babyboyhaircut.latest",
            "https://play.google.com/store/apps/details?id=com.example.apps.cutegirls.hairstyles",
            "https://play.google.com/store/apps/details?id=com.example.apps.stickers.photoeditior",
            "https://play.google.com/store/apps/details?id=com.example.apps.tattoo",
            "https://play.google.com/store/apps/details?id=com.example.apps.torch.brightled.flashlight",
            "https://play.google.com/store/apps/details?id=com.example.apps.menhairstyles",
            "https://play.google.com/store/apps/details?id=com.example.apps.nice.eyecolorchanger",
            "https://play.google.com/store/apps/details?id=com.example.apps.beautytip",
            "https://play.google.com/store/apps/details?id=com.example.apps.ghostinphoto",
            "https://play.google.com/store/apps/details?id=com.example.apps.girleyemakeup.eyemakeup",
            "https://play.google.com/store/apps/details?id=com.example.apps.photoeffects.magazinecover",
            "https://play.google.com/store/apps/details?id=com.example.apps.waterfallphotoframes",
            "https://play.google.com/store/apps/details?id=com.example.apps.lovequotes",
            "https://play.google.com/store/apps/details?id=com.example.apps.social.status.collection",

    };
	/**
	 * Used both to get the layout inflater and to start the view intent.
	 */
	private final Activity context;
	private final String[] titles;
   /**
    * This one field is shared by every row's listener and replaced on each click, so it only holds
    * the intent from the latest click.
    */
   Intent intent;


	public fiveSurahCustomList(Activity context,
                            String[] titles) {
		// The same titles array is handed to super, so the row count is titles.length.
		super(context, R.layout.list_singleoffive_sura, titles);
		this.context = context;
		this.titles = titles;

	}

	/**
	 * Builds a new row from the layout on every call and never reads the view argument, so each
	 * row gets its own listener bound to its position.
	 */
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
		// With a null parent, attachToRoot is ignored and the inflated root is returned, but
		// layout params from the layout's root element are not applied.
		View rowView= inflater.inflate(R.layout.list_singleoffive_sura, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
		TextView txtSubtitle = (TextView) rowView.findViewById(R.id.txt1);
		TextView txtImage = (TextView) rowView.findViewById(R.id.img);
		txtTitle.setText(titles[position]);
		// Every row gets the same subtitle; only the title varies by position.
		txtSubtitle.setText("Get it on Google Play");
		txtImage.setGravity(Gravity.CENTER);
		// Only rows that have an icon get a background
		if (position < icons.length) {
			txtImage.setBackgroundResource(icons[position]);
		}
		// The listener captures position, which is why the parameter is final; clicking row 3
		// always opens addresses[3].
		rowView.setOnClickListener(new View.OnClickListener() {
			/** Gets Called, When User Clicks On The List Item */
			@Override
			public void onClick(View v) {
				// The https address lets the system pick an app or browser that can show the link.
				intent = new Intent(Intent.ACTION_VIEW);
				// The click looks up addresses by the same position as its title, so the
				// two arrays must stay in the same order. If titles has more than the 26 addresses,
				// clicking a later row throws ArrayIndexOutOfBoundsException.
				intent.setData(Uri.parse(addresses[position]));
				// Starting from an Activity context needs no new-task flag; if no app can handle
				// the intent, ActivityNotFoundException is thrown.
				context.startActivity(intent);
			}
		});

		return rowView;
	}

}
