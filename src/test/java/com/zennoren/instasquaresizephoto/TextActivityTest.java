/*
 * Robolectric tests for the text-editing screen that the package's launcher intent opens. They
 * drive it only through its views and dialogs: the text entry dialog, style and colour panels,
 * font swatches, shadow and size bars, and the colour picker. Then they read the results back from
 * the single text view. Every test gets a fresh activity from the setup method. Clicks idle the
 * main looper so dialogs, toasts and posted work settle before the checks. Results saved on the
 * static Text_Activity.bitmap outlive the activity, which the last test checks.
 */
package com.zennoren.instasquaresizephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

	/**
	 * The controller is kept so that a test can drive the activity through pause, stop and
	 * destroy.
	 */
	private ActivityController<? extends Activity> controller;
	private Activity activity;
	private TextView text;

	/** Starts the activity that the package's launcher intent names, as the launcher does. */
	@Before
	public void startFromLauncher() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The activity class is read from the launch intent rather than named directly, so these
		// tests follow whatever the manifest marks as the launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> started =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, resume and visible, so the views exist and are laid out before
		// any test touches them.
		controller = Robolectric.buildActivity(started, launch).setup();
		activity = controller.get();
		text = (TextView) activity.findViewById(R.id.text);
	}

	/**
	 * Idling after the click lets dialogs and toasts that the click posted show up before the
	 * caller inspects them.
	 */
	private void click(int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * SeekBar.setProgress calls the bar's change listener right away, so this needs no looper
	 * idle.
	 */
	private void slide(int id, int progress) {
		((SeekBar) activity.findViewById(id)).setProgress(progress);
	}

	/**
	 * Opens the entry dialog, checks that its field, the EditText with view id 0, starts empty
	 * each time, types the value and confirms.
	 */
	private void enterText(String value) {
		click(R.id.alertBox);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		EditText box = (EditText) dialog.findViewById(0);
		assertEquals("", box.getText().toString());
		box.setText(value);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Sets the picker's bars and confirms, or cancels, the colour picker that is showing. */
	private void pick(int red, int green, int blue, boolean confirm) {
		// The picker must be the most recently shown dialog and is expected to open with the red
		// bar at 255.
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(picker instanceof ColorPickerDialog);
		SeekBar redBar = (SeekBar) picker.findViewById(R.id.red);
		assertEquals(255, redBar.getProgress());
		redBar.setProgress(red);
		((SeekBar) picker.findViewById(R.id.green)).setProgress(green);
		((SeekBar) picker.findViewById(R.id.blue)).setProgress(blue);
		// Either button must close the picker; the assertion below checks it is no longer showing.
		picker.getButton(confirm ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(picker.isShowing());
	}

	@Test
	public void launcherStartsTextActivityWithExampleText() {
		assertTrue(activity instanceof Text_Activity);
		assertEquals("Example Text", text.getText().toString());
	}

	@Test
	public void enterTextSetsItInBlackAndCancelChangesNothing() {
		// A non-black colour is set first, so the check below shows that entering text resets the
		// colour to black.
		click(R.id.col2);
		enterText("Hello");
		assertEquals("Hello", text.getText().toString());
		assertEquals(Color.BLACK, text.getCurrentTextColor());

		click(R.id.alertBox);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(0)).setText("Other");
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals("Hello", text.getText().toString());
	}

	@Test
	public void twentyLettersAtMost() {
		// This string is 21 letters, one over the limit, so it is rejected with a toast and the
		// old text stays.
		enterText("abcdefghijklmnopqrstu");
		assertEquals("Maximum 20 letters", ShadowToast.getTextOfLatestToast());
		assertEquals("Example Text", text.getText().toString());

		// The empty string is not refused: it clears the text.
		enterText("");
		assertEquals("", text.getText().toString());
	}

	@Test
	public void styleAndColorButtonsSwapThePanels() {
		View styles = activity.findViewById(R.id.styles);
		View fonts = activity.findViewById(R.id.fonts);
		View shadow = activity.findViewById(R.id.shadowcolor);
		assertEquals(View.GONE, shadow.getVisibility());
		click(R.id.color);
		assertEquals(View.GONE, styles.getVisibility());
		assertEquals(View.GONE, fonts.getVisibility());
		assertEquals(View.VISIBLE, shadow.getVisibility());
		click(R.id.style);
		assertEquals(View.VISIBLE, styles.getVisibility());
		assertEquals(View.VISIBLE, fonts.getVisibility());
		assertEquals(View.GONE, shadow.getVisibility());
	}

	/**
	 * Returns the drawable resource id that the view's background was inflated from, which shows
	 * which button is marked as selected.
	 */
	private int background(int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void styleButtonsSetStyleAndBackgrounds() {
		click(R.id.bold);
		assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
		assertEquals(R.drawable.btn_bold_hover, background(R.id.bold));
		click(R.id.italic);
		assertEquals(Typeface.ITALIC, text.getTypeface().getStyle());
		assertEquals(R.drawable.btn_italics_hover, background(R.id.italic));
		click(R.id.boldItalic);
		assertEquals(Typeface.BOLD_ITALIC, text.getTypeface().getStyle());
		assertEquals(R.drawable.btn_bold_italics_hover, background(R.id.boldItalic));
		// Only the selected style button shows its hover drawable. Picking another resets the rest
		// to their plain drawables.
		assertEquals(R.drawable.btn_normal, background(R.id.normal));
		click(R.id.normal);
		// No typeface is the default, normal one.
		assertNull(text.getTypeface());
		assertEquals(R.drawable.btn_normal_hover, background(R.id.normal));
		assertEquals(R.drawable.btn_bold, background(R.id.bold));
		assertEquals(R.drawable.btn_italics, background(R.id.italic));
		assertEquals(R.drawable.btn_bold_italics, background(R.id.boldItalic));
	}

	@Test
	public void swatchesAndPickerSetTheTextColor() {
		int[] swatches = {R.id.col1, R.id.col2, R.id.col3, R.id.col4, R.id.col5, R.id.col6};
		String[] colors = {"#000000", "#ff5733", "#fff133", "#56ff33", "#0d44fa", "#fa0de9"};
		for (int i = 0; i < swatches.length; i++) {
			click(swatches[i]);
			assertEquals(Color.parseColor(colors[i]), text.getCurrentTextColor());
		}
		// The seventh swatch opens the colour picker rather than setting a fixed colour.
		click(R.id.col7);
		pick(10, 20, 30, true);
		assertEquals(Color.rgb(10, 20, 30), text.getCurrentTextColor());
	}

	@Test
	public void cancelledPickerLeavesTheColor() {
		click(R.id.col3);
		click(R.id.col7);
		pick(10, 20, 30, false);
		// The yellow set before the picker was opened survives a cancelled pick.
		assertEquals(Color.parseColor("#fff133"), text.getCurrentTextColor());
	}

	@Test
	public void fontSwatchesLoadTheirAssets() {
		int[] swatches = {R.id.font1, R.id.font2, R.id.font3, R.id.font4, R.id.font5,
				R.id.font6, R.id.font7, R.id.font8, R.id.font9};
		String[] paths = {"BLKCHCRY.TTF", "Qoncrete.ttf", "CoventryGarden.ttf", "RaceFlow.ttf",
				"Relief_BD.ttf", "LABRIT__.ttf", "quaderno_bianco_regular.ttf", "Thirdly.ttf", "FutureStyle.ttf"};
		for (int i = 0; i < swatches.length; i++) {
			click(swatches[i]);
			// Each font swatch loads a typeface from the assets path fonts/ plus the file name.
			assertEquals("fonts/" + paths[i],
					shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
		}
	}

	@Test
	public void shadowBarsSwatchesAndPickerSetTheShadow() {
		click(R.id.color);
		// The first two bars set the shadow offsets as progress minus 50: 80 gives a dx of 30 and
		// 20 gives a dy of -30. The third bar sets the blur radius as is.
		slide(R.id.seek1, 80);
		slide(R.id.seek2, 20);
		slide(R.id.seek3, 5);
		assertEquals(30f, text.getShadowDx(), 0f);
		assertEquals(-30f, text.getShadowDy(), 0f);
		assertEquals(5f, text.getShadowRadius(), 0f);
		// Until a shadow swatch is picked, the shadow colour is black.
		assertEquals(Color.BLACK, text.getShadowColor());

		click(R.id.scol2);
		assertEquals(Color.parseColor("#ff5733"), text.getShadowColor());
		// Moving the bar again gives 40 minus 50, a dx of -10, and keeps dy and the chosen colour.
		slide(R.id.seek1, 40);
		assertEquals(-10f, text.getShadowDx(), 0f);
		assertEquals(-30f, text.getShadowDy(), 0f);
		assertEquals(Color.parseColor("#ff5733"), text.getShadowColor());

		click(R.id.scol7);
		pick(0, 0, 200, true);
		// A colour from the picker replaces only the shadow colour; radius and offsets stay as
		// they were.
		assertEquals(Color.rgb(0, 0, 200), text.getShadowColor());
		assertEquals(5f, text.getShadowRadius(), 0f);
		assertEquals(-10f, text.getShadowDx(), 0f);
	}

	@Test
	public void sizeBarSetsTheTextSizeInSp() {
		slide(R.id.seek4, 30);
		// The bar value is taken as sp, so the pixel size depends on the display density; the
		// tolerance covers float rounding.
		float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30,
				activity.getResources().getDisplayMetrics());
		assertEquals(expected, text.getTextSize(), 0.01f);
	}

	@Test
	public void saveCapturesTheContainerAndBackKeepsIt() throws Exception {
		View container = activity.findViewById(R.id.TextContainer);
		// Saving finishes the activity and leaves a capture of the container at its exact laid-out
		// size in the static bitmap.
		click(R.id.dismiss);
		assertTrue(activity.isFinishing());
		assertNotNull(Text_Activity.bitmap);
		assertEquals(container.getWidth(), Text_Activity.bitmap.getWidth());
		assertEquals(container.getHeight(), Text_Activity.bitmap.getHeight());
		controller.pause().stop().destroy();
		// Destroying the activity must not recycle the saved bitmap.
		assertFalse(Text_Activity.bitmap.isRecycled());

		Object saved = Text_Activity.bitmap;
		// Calling the setup method again replaces the controller, activity and text fields with a
		// fresh launch.
		startFromLauncher();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Leaving with back must not replace the saved capture: the static field still holds the
		// same object.
		assertSame(saved, Text_Activity.bitmap);
	}
}
