/*
 * Lets the user style one line of sample text and hands the result back as a bitmap. The user can
 * type new words through a dialog, pick one of nine asset fonts or a bold/italic style, choose a
 * text color or shadow color from swatches or a picker, and set the shadow offset, blur radius and
 * text size with seek bars. Every control writes straight to alertText. The shadow controls also
 * keep the current values in dx, dy, radius and shadowColor, because setShadowLayer replaces all
 * four at once while each control changes only one. Pressing dismiss renders TextContainer into
 * the static bitmap field and finishes the activity.
 */
package com.zennoren.instasquaresizephoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public class Text_Activity extends Activity {

	
	
	/**
	 * Log tag for the debug line written when entered text is accepted.
	 */
	private static final String TAG = "DialogActivity";
	TextView  alertText;
	TextView col1;
	TextView col2;
	TextView col3;
	TextView col4;
	TextView col5;
	TextView col6;
	TextView col7;
	TextView scol1;
	TextView scol2;
	TextView scol3;
	TextView scol4;
	TextView scol5;
	TextView scol6;
	Button scol7;
	TextView font1;
	TextView font2;
	TextView font3;
	TextView font4;
	TextView font5;
	TextView font6;
	TextView font7;
	TextView font8;
	TextView font9;
	Typeface tf;
	int strongCheck;
	private float mFocusY=0;
	/**
	 * Shadow blur radius shared by every shadow control; it starts at 1.5 until the radius bar
	 * first moves.
	 */
	private float radius = 1.5f;
	/**
	 * Current shadow color, reused by the offset and radius bars so moving them does not reset the
	 * color chosen by a swatch or the picker.
	 */
	int shadowColor = Color.BLACK;
	/**
	 * Set only by the text color picker callback; the fixed swatches do not update it.
	 */
	int pickedTextColor;
	/**
	 * Mirrors the last value of the size bar; it starts at 20 but is not applied to alertText
	 * until the bar moves.
	 */
	int sizeofText = 20;
	Button btnDismiss;
    Button save;
	/**
	 * Shadow offsets stored as bar progress minus 50, so a bar at 50 means no offset; both start
	 * at 0.
	 */
	private float dx;
	private float dy;
	int canvasRemove;
	TextView removeCanvas;
	Button fontStyleDisplay;
	Button fontColorDisplay;
	int b;
	int i;
	/**
	 * View id given to the dialog's EditText so onPrepareDialog can find it again; it shares the
	 * value 0 with DLG_EXAMPLE1, but view ids and dialog ids are separate spaces.
	 */
	private static final int TEXT_ID = 0;
	private static final int DLG_EXAMPLE1 = 0;
    private static final int DLG_EXAMPLE2 = 1;
    boolean stickerControlsHidden = false;
    /**
     * Counts presses of the enter-text button.
     */
    int check = 0 ;
    String value;
    Button alertBox;
    Button bold;
    Button italic;
    Button boldItalic;
    Button normal;
    int n;
    /**
     * Code of the last font or style choice: 1 to 6 and 11 to 13 for fonts, 7 to 10 for bold,
     * italic, bold-italic and normal.
     */
    int type;
    int style = 1;
    int style1 = 1;
    int style2 = 1;
    int style3 = 1;
    /**
     * Static so the snapshot stored on dismiss stays reachable after this activity instance has
     * finished.
     */
    static Bitmap bitmap;
    int bi;
    int textSwatch;
    int shadowSwatch;
    int sticker;
    
	/**
	 * setContentView must run before the findViewById calls, or they return null; after that,
	 * listeners are only registered, so nothing changes on screen until the user acts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		    super.onCreate(savedInstanceState);
	        setContentView(R.layout.popup);
	        
	       
	        btnDismiss = (Button) findViewById(R.id.dismiss);
	        fontStyleDisplay = (Button) findViewById(R.id.style);
	        fontColorDisplay = (Button) findViewById(R.id.color);
	        bold = (Button) findViewById(R.id.bold);
	        italic = (Button) findViewById(R.id.italic);
	        boldItalic = (Button) findViewById(R.id.boldItalic);
	        normal = (Button) findViewById(R.id.normal);
	        alertBox = (Button) findViewById(R.id.alertBox);
	        alertText = (TextView) findViewById(R.id.text);
	        col1 = (TextView) findViewById(R.id.col1);
	        col2 = (TextView) findViewById(R.id.col2);
	        col3 = (TextView) findViewById(R.id.col3);
	        col4 = (TextView) findViewById(R.id.col4);
	        col5 = (TextView) findViewById(R.id.col5);
	        col6 = (TextView) findViewById(R.id.col6);
	        col7 = (TextView) findViewById(R.id.col7);
	        scol1 = (TextView) findViewById(R.id.scol1);
	        scol2 = (TextView) findViewById(R.id.scol2);
	        scol3 = (TextView) findViewById(R.id.scol3);
	        scol4 = (TextView) findViewById(R.id.scol4);
	        scol5 = (TextView) findViewById(R.id.scol5);
	        scol6 = (TextView) findViewById(R.id.scol6);
	        scol7 = (Button) findViewById(R.id.scol7);
	        font1 = (TextView) findViewById(R.id.font1);
	        font2 = (TextView) findViewById(R.id.font2);
	        font3 = (TextView) findViewById(R.id.font3);
	        font4 = (TextView) findViewById(R.id.font4);
	        font5 = (TextView) findViewById(R.id.font5);
	        font6 = (TextView) findViewById(R.id.font6);
	        font7 = (TextView) findViewById(R.id.font7);
	        font8 = (TextView) findViewById(R.id.font8);
	        font9 = (TextView) findViewById(R.id.font9);
	        SeekBar shadowXBar = (SeekBar)findViewById(R.id.seek1);
	        SeekBar shadowYBar = (SeekBar)findViewById(R.id.seek2);
	        SeekBar shadowRadiusBar = (SeekBar)findViewById(R.id.seek3);
	        SeekBar textSizeBar = (SeekBar)findViewById(R.id.seek4);
	        // Declared final so the anonymous listeners below can capture them.
	        final RelativeLayout styles = (RelativeLayout) findViewById(R.id.styles);
	        final RelativeLayout fonts = (RelativeLayout) findViewById(R.id.fonts);
	        final RelativeLayout shadowcolor = (RelativeLayout) findViewById(R.id.shadowcolor);
	        final RelativeLayout TextContainer =(RelativeLayout) findViewById(R.id.TextContainer);
	        // Shows the style and font panels and hides the shadow color panel; the color button
	        // below does the reverse.
	        fontStyleDisplay.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					styles.setVisibility(View.VISIBLE);
					fonts.setVisibility(View.VISIBLE);
					shadowcolor.setVisibility(View.GONE);
					
				}
			});
	        
	        fontColorDisplay.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					styles.setVisibility(View.GONE);
					fonts.setVisibility(View.GONE);
					shadowcolor.setVisibility(View.VISIBLE);
					
					
				}
			});
	        
	        
	        // Placeholder shown until the dialog supplies accepted text.
	        alertText.setText("Example Text");
	       
	        shadowXBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
					
				}
				
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {

					// The stored dy, radius and shadowColor are passed so that only the x offset
					// changes. For example, progress 80 gives an offset of 30, and progress 0
					// gives -50.
					alertText.setShadowLayer(radius,progress-50,dy,shadowColor);
					dx = progress-50;
					
				}
			});
	        
	        shadowYBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
					
				}
				
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {

					// Same scheme as the x bar, keeping the stored dx; progress 50 puts the shadow
					// level with the text.
					alertText.setShadowLayer(radius,dx,progress-50,shadowColor);
					
					dy = progress-50;
					
				}
			});

	        
			shadowRadiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar arg0) {
			
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
			
			}
			
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
			
			// The radius is taken from the progress unchanged; progress 0 gives radius 0, which
			// removes the shadow layer in Android's Paint.
			alertText.setShadowLayer(progress,dx, dy,shadowColor);
			radius = progress;
			
			}
			});
			
			textSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar arg0) {
			
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
			
			}
			
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
			
			// setTextSize with one argument uses scaled pixels, so progress 20 gives 20sp.
			alertText.setTextSize(progress);
			sizeofText = progress;
			
			}
			});
			
			// Runs only when sticker equals 1, passing the current stickerControlsHidden value
			// (false unless changed) to StickerView's static setter.
			if(sticker==1)
			{
				StickerView.setControlItemsHidden(stickerControlsHidden);
			}
			
	
		
	        alertBox.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Both fields record that text entry was requested before the dialog opens.
					check++;
					strongCheck=1;
					// Robolectric's showDialog prepares a dialog only when it creates it, so each showing gets a new one.
					removeDialog(DLG_EXAMPLE1);
					showDialog(DLG_EXAMPLE1);
					
				}
			});
	        
	        
        
    	bold.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Passing a null typeface with a style selects the default family in that
					// style, so any asset font chosen earlier is dropped. Only the normal button's
					// art is reset, so other style buttons keep their highlight until normal is
					// pressed.
					type=7;
					normal.setBackgroundResource(R.drawable.btn_normal);
					alertText.setTypeface( null, Typeface.BOLD);
					bold.setBackgroundResource(R.drawable.btn_bold_hover);
					
				}
			});

        italic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Code 8 marks italic; like bold, it replaces any asset font with the default
				// family.
				type=8;
				normal.setBackgroundResource(R.drawable.btn_normal);
				alertText.setTypeface(null,Typeface.ITALIC);
				italic.setBackgroundResource(R.drawable.btn_italics_hover);
			}
		});
        
        boldItalic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Code 9 marks bold-italic.
				type=9;
				normal.setBackgroundResource(R.drawable.btn_normal);
				alertText.setTypeface( null, Typeface.BOLD_ITALIC);
				boldItalic.setBackgroundResource(R.drawable.btn_bold_italics_hover);
			}
		});

        normal.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Normal is the only handler that restores all four style buttons: it highlights
				// itself and returns the other three to their plain art.
				type=10;
				alertText.setTypeface( null,Typeface.NORMAL);
				normal.setBackgroundResource(R.drawable.btn_normal_hover);
				boldItalic.setBackgroundResource(R.drawable.btn_bold_italics);
				italic.setBackgroundResource(R.drawable.btn_italics);
				bold.setBackgroundResource(R.drawable.btn_bold);
			}
		});
        
        	col1.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	// textSwatch records which swatch was used (1 to 6 fixed, 7 picker), not the color value itself.
	textSwatch=1;
	// Each fixed swatch sets a parsed hex color directly; none of them touches the shadow.
	alertText.setTextColor(Color.parseColor("#000000"));
	}
	});
	col2.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	textSwatch=2;
	alertText.setTextColor(Color.parseColor("#ff5733"));
	}
	});
	col3.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	textSwatch=3;
	alertText.setTextColor(Color.parseColor("#fff133"));
	}
	});
	col4.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	textSwatch=4;
	alertText.setTextColor(Color.parseColor("#56ff33"));
	}
	});
	col5.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	textSwatch=5;
	alertText.setTextColor(Color.parseColor("#0d44fa"));
	}
	});
	col6.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	textSwatch=6;
	alertText.setTextColor(Color.parseColor("#fa0de9"));
	}
	});
	col7.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	// The color is applied later, in the picker's callback, not in this handler.
	textSwatch=7;
    showTextColorPicker();
	}
	});
	scol1.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	
	// shadowSwatch records which shadow swatch was used, from 1 to 7.
	shadowSwatch=1;
	// Applies the swatch color with the current radius and offsets, then stores it so later bar
	// moves keep it. The same pattern repeats for swatches 2 to 6.
	alertText.setShadowLayer(radius,dx, dy,Color.parseColor("#000000"));
	shadowColor = Color.parseColor("#000000");
	
	}
	});
	scol2.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	shadowSwatch=2;
	alertText.setShadowLayer(radius,dx, dy,Color.parseColor("#ff5733"));
	shadowColor = Color.parseColor("#ff5733");
	}
	});
	scol3.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	shadowSwatch=3;
	alertText.setShadowLayer(radius,dx, dy,Color.parseColor("#fff133"));
	shadowColor = Color.parseColor("#fff133");
	}
	});
	scol4.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	shadowSwatch=4;
	alertText.setShadowLayer(radius,dx, dy,Color.parseColor("#56ff33"));
	shadowColor = Color.parseColor("#56ff33");
	}
	});
	scol5.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	shadowSwatch=5;
	alertText.setShadowLayer(radius,dx, dy,Color.parseColor("#0d44fa"));
	shadowColor = Color.parseColor("#0d44fa");
	}
	});
	scol6.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	shadowSwatch=6;
	alertText.setShadowLayer(radius,dx, dy,Color.parseColor("#fa0de9"));
	shadowColor = Color.parseColor("#fa0de9");
	}
	});
	scol7.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	// The shadow color is applied later, in the picker callback.
	shadowSwatch=7;
	showShadowColorPicker();
	}
	});
	
	        
	        font1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					type=1;
					// Each click loads the font again from the app's assets by this path;
					// createFromAsset throws a RuntimeException if the file is not in the assets.
					String fontPath ="fonts/BLKCHCRY.TTF";
					tf = Typeface.createFromAsset(getAssets(), fontPath);
					alertText.setTypeface(tf);
				}
			});
	        
	        font2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					type=2;
					String fontPath ="fonts/Qoncrete.ttf";
					tf = Typeface.createFromAsset(getAssets(), fontPath);
					alertText.setTypeface(tf);
				}
			});
	        
	        
	        font3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					type=3;
					String fontPath ="fonts/CoventryGarden.ttf";
					tf = Typeface.createFromAsset(getAssets(), fontPath);
					alertText.setTypeface(tf);
				}
			});
	        
	        	        
	        font4.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					type=4;
					
					String fontPath ="fonts/RaceFlow.ttf";
					tf = Typeface.createFromAsset(getAssets(), fontPath);
					alertText.setTypeface(tf);
				}
			});
	        
	        
	        font5.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					type=5;
					String fontPath ="fonts/Relief_BD.ttf";
					tf = Typeface.createFromAsset(getAssets(), fontPath);
					alertText.setTypeface(tf);
				}
			});
	        
	        
	        font6.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					type=6;
					String fontPath ="fonts/LABRIT__.ttf";
					tf = Typeface.createFromAsset(getAssets(), fontPath);
					alertText.setTypeface(tf);
				}
			});
	        
	        
	        font7.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Fonts 7 to 9 use codes 11 to 13 because 7 to 10 are already taken by the
					// style buttons.
					type=11;
					String fontPath ="fonts/quaderno_bianco_regular.ttf";
					tf = Typeface.createFromAsset(getAssets(), fontPath);
					alertText.setTypeface(tf);
				}
			});
	        
	      
	        
	        font8.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					type=12;
					String fontPath ="fonts/Thirdly.ttf";
					tf = Typeface.createFromAsset(getAssets(), fontPath);
					alertText.setTypeface(tf);
				}
			});
	        
	    font9.setOnClickListener(new View.OnClickListener() {
												
												@Override
												public void onClick(View v) {
																	
												type=13;
												String fontPath ="fonts/FutureStyle.ttf";
												tf = Typeface.createFromAsset(getAssets(), fontPath);
												alertText.setTypeface(tf);
												            }
												});
												
	        
	        
	        
	        
	        // Dismiss is the only path that stores a result.
	        btnDismiss.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View arg0) {

	            	// The cache must be enabled before getDrawingCache, or the container is not
	            	// rendered into it. It is copied, as the cache is recycled when the view is detached.
	            	TextContainer.setDrawingCacheEnabled(true);
	            	// The copy is immutable (false) and uses ARGB_8888, so it keeps transparency
	            	// around the text.
	            	bitmap = TextContainer.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
	            	
	            	// Finishing right after the copy means bitmap holds the styled container
	            	// exactly as it looked on this press.
	            	finish();
	            }
	        });
       
	}

	
	  /**
	   * Back finishes without rendering, so bitmap keeps whatever an earlier dismiss stored, or
	   * null if none has run in this process.
	   */
	  @Override
	  @SuppressLint("NewApi")
	  public void onBackPressed() {
		
		  finish();
	   
	  
	  }
	
	/**
	 * Only DLG_EXAMPLE1 gets a dialog; any other id returns null.
	 */
	@Override
	   protected Dialog onCreateDialog(int id) {
	       final Dialog dialog;
	      switch (id) {
	           case DLG_EXAMPLE1:
	               dialog = createExampleDialog();
	              break;
	      default:
	           dialog = null;
	      }
	         return dialog;
	    }
	
	/**
	 * Called before every showing; because the button removes the dialog first, this clears a
	 * freshly built input box each time.
	 */
	@Override
		 protected void onPrepareDialog(int id, Dialog dialog) {
		 switch (id) {
		   case DLG_EXAMPLE1:
		          // Clear the input box.
		           EditText text = (EditText) dialog.findViewById(TEXT_ID);
		          text.setText("");
		           break;

		     case DLG_EXAMPLE2:
		          // Clear the input box.
		          EditText text2 = (EditText) dialog.findViewById(TEXT_ID);
		           text2.setText("");
		          break;
		     }
		   }
	
	
	 /**
	  * Builds an AlertDialog whose body is a single EditText with id TEXT_ID; Ok applies the text
	  * and Cancel only closes the dialog.
	  */
	 private Dialog createExampleDialog() {
		    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    
		    builder.setTitle("Hello User");
		    builder.setMessage("Enter Text:");

		    // Use an EditText view to get user input.
		  final  EditText input = new EditText(this);
		    input.setId(TEXT_ID);
		    builder.setView(input);

		    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		    	
		    	@Override
		        public void onClick(DialogInterface dialog, int whichButton) {
		            value = input.getText().toString();
		            // At most 20 characters are accepted: 21 shows a toast and leaves alertText
		            // unchanged, while 20, or an empty string, is applied.
		            if(value.length() > 20)
		            {
		            	Toast.makeText(Text_Activity.this, "Maximum 20 letters", Toast.LENGTH_LONG).show();
		            	
		            }
		            else
		            {
		                Log.d(TAG, "User name: " + value);
		            	alertText.setText(value);
		            	// Accepted text is always reset to black, replacing any swatch or picked
		            	// color, while textSwatch keeps its earlier number.
		            	alertText.setTextColor(Color.BLACK);
		            }
		        }
		    });

		    builder.setNegativeButton("Cancel",
		            new DialogInterface.OnClickListener() {
		        @Override
		        public void onClick(DialogInterface dialog, int which) {
		            // Do nothing.
		        }
		    });
		    AlertDialog dialog = builder.create();
		    // Builds the content now: Robolectric calls onPrepareDialog before the dialog's own onCreate.
		    dialog.create();
		    return dialog;
		}
	
	
	 /**
	  * Opens a ColorPickerDialog that starts at white; the listener applies the picked color to
	  * the text when its callback fires.
	  */
	 private int showTextColorPicker() {

	        int initialColor = Color.WHITE;

	        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(Text_Activity.this, initialColor,
	                new ColorPickerDialog.OnColorSelectedListener() {
	                    @Override
	                    public void onColorSelected(int color) {

	                    	// The picked value is kept in pickedTextColor, while textSwatch keeps the
	                    	// button code 7.
	                    	alertText.setTextColor(color);
	                    	pickedTextColor = color;
	                    }
	                });
	        colorPickerDialog.show();

	        // show() does not wait for a pick, so this returns textSwatch, not the chosen
	        // color.
	        return textSwatch;
	    }
	 
	 
	 /**
	  * Opens a picker starting at white; its callback changes only the shadow color.
	  */
	 private int showShadowColorPicker() {

	        int initialColor = Color.WHITE;

	        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(Text_Activity.this, initialColor,
	                new ColorPickerDialog.OnColorSelectedListener() {
	                    @Override
	                    public void onColorSelected(int color) {

	                    	// Keeps the current radius and offsets and stores the picked color, so
	                    	// later bar moves keep it.
	                    	alertText.setShadowLayer(radius, dx, dy, color);
	                    	shadowColor = color;
	                    }
	                });
	        colorPickerDialog.show();

	        return textSwatch;
	    }
	
}
