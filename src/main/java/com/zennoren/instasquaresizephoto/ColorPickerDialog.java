/*
 * Builds a colour chooser whose three seek bars each hold one RGB channel, shows the mix in a live
 * preview, and reports the chosen colour through a one-method callback. Bars and preview start
 * from the caller's colour. One shared listener rebuilds the whole colour from all three bars on
 * every change, and Ok reads the bars again when it is clicked.
 */
package com.zennoren.instasquaresizephoto;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

/**
 * Dialog for making any RGB color with red, green and blue seek bars and a preview. Ok hands the
 * color to the listener; Cancel hands on nothing.
 */
public class ColorPickerDialog extends AlertDialog {

	public interface OnColorSelectedListener {
		void onColorSelected(int color);
	}

	public ColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.color_picker, null);
		final View preview = view.findViewById(R.id.preview);
		final SeekBar red = (SeekBar) view.findViewById(R.id.red);
		final SeekBar green = (SeekBar) view.findViewById(R.id.green);
		final SeekBar blue = (SeekBar) view.findViewById(R.id.blue);
		// Progress is set before any listener is attached, so no callback fires here and the
		// preview has to be painted directly below.
		red.setProgress(Color.red(initialColor));
		green.setProgress(Color.green(initialColor));
		blue.setProgress(Color.blue(initialColor));
		preview.setBackgroundColor(initialColor);
		SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar arg0) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				preview.setBackgroundColor(Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress()));
			}
		};
		red.setOnSeekBarChangeListener(update);
		green.setOnSeekBarChangeListener(update);
		blue.setOnSeekBarChangeListener(update);
		setTitle("Pick a color");
		setView(view);
		setButton(BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Color.rgb always gives alpha 255, so bars at 10, 20 and 30 report 0xFF0A141E,
				// whatever alpha the initial colour had.
				listener.onColorSelected(Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress()));
			}
		});
		// A null click listener still closes the dialog, so Cancel dismisses it without calling
		// the listener.
		setButton(BUTTON_NEGATIVE, "Cancel", (DialogInterface.OnClickListener) null);
	}
}
