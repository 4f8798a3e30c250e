/*
 * Steps through a fixed sequence of full-screen background images on one layout, one per tap of
 * the next button. The rate, repeat and exit buttons respond only while the sequence is on its
 * index-10 image. The shared counter field drives both the image choice in the next handler and
 * the clickability set by setbuttons, and each handler that changes counter does so before calling
 * setbuttons.
 */
package com.belnonix.amsler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

public class MainActivity extends Activity {
	public int counter=0;
	Button nextpagebtn,ratebtn,repeatbtn,exitbtn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature must be requested before setContentView, so these lines come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		nextpagebtn = findViewById(R.id.nextpage);
		ratebtn =findViewById(R.id.rate);
		repeatbtn=findViewById(R.id.repeat);
		exitbtn=findViewById(R.id.exit);
		setbuttons(counter);
		exitbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				finish();
			}
		});
		ratebtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String url = "https://play.google.com/store/apps/details?id=com.belnonix.amsler";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
				setbuttons(counter);
			}
		});
		repeatbtn.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				counter=0;
				LinearLayout lay = findViewById(R.id.agview);
				lay.setBackgroundResource(R.drawable.page1);
				setbuttons(counter);
			}
		});
		// setOnClickListener makes a view clickable again, so this second call re-disables the
		// rate, repeat and exit buttons after their listeners are attached.
		setbuttons(counter);
		nextpagebtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				counter++;
				// Clamps counter so the switch never sees a value above 11.
				if(counter>11) counter=11;
				LinearLayout lay = findViewById(R.id.agview);
				switch (counter) {
				case 0: 
					lay.setBackgroundResource(R.drawable.page1);
					break;
				case 1:
					lay.setBackgroundResource(R.drawable.page2);
					break;
				case 2:
					lay.setBackgroundResource(R.drawable.page3);
					break;
				case 3:
					lay.setBackgroundResource(R.drawable.page4);
					break;
				case 4: 
					lay.setBackgroundResource(R.drawable.page5);
					break;	
				case 5: 
					lay.setBackgroundResource(R.drawable.page6);
					break;
				case 6: 
					lay.setBackgroundResource(R.drawable.page8);
					break;
				case 7: 
					lay.setBackgroundResource(R.drawable.page9);
					break;
				case 8: 
					lay.setBackgroundResource(R.drawable.page10);
					break;
				case 9: 
					lay.setBackgroundResource(R.drawable.page11);
					break;
				case 10: 
					lay.setBackgroundResource(R.drawable.page12);
					break;
				case 11: 
					lay.setBackgroundResource(R.drawable.page13);
					// After showing the last image, counter drops to 9, so the next tap moves to
					// 10 and shows the index-10 image again: 10 → 11 (shown, reset to 9) → 10.
					counter=9;
					break;
				}
				setbuttons(counter);
			}
		});
	}
	/**
	 * Only counter 10 enables the rate, repeat and exit buttons; every other value leaves only
	 * next clickable.
	 */
	public void setbuttons(int counter)
	{
			if (counter==10) 
			{
				ratebtn.setClickable(true);
				repeatbtn.setClickable(true);
				exitbtn.setClickable(true);
				nextpagebtn.setClickable(true);
			}
			else
			{
				ratebtn.setClickable(false);
				repeatbtn.setClickable(false);
				exitbtn.setClickable(false);
				nextpagebtn.setClickable(true);
			}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

}
