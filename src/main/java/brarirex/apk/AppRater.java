/*
 * Shows a dialog listing other apps with icons and descriptions, and each row opens a market
 * details page when tapped. It also keeps a flag in private preferences that records whether the
 * user opted out. The single static method first reads the "apprater" preferences and returns
 * false without building anything when that flag is set and demo mode is off. Otherwise it builds
 * a vertical layout, shows it, and the layout holds a list sized from the passed screen width and
 * height, an opt-out checkbox outside demo mode, and a close button. The checkbox writes the same
 * flag that the early check reads, so checking it makes later calls return false.
 */
package brarirex.apk;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppRater extends Main
{
	/**
	 * Set to true each time the dialog is about to be built; nothing in this class reads it back.
	 */
	private static boolean dialogShown = false;
	
	/**
	 * Returns false only when the opt-out flag suppresses the dialog, and true on every other
	 * path, even when building or showing the dialog throws, because the catch only logs. width
	 * and height are pixel sizes used to pick the row layout and to size the list.
	 */
	public static boolean showMoreGamesDialog(final Context mContext, boolean demoMode,int width,int height)
	{//顯示推薦App的Dialog
		final SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Demo mode ignores the stored flag, so the dialog still appears after the user has opted
		// out.
		if(!demoMode&&(prefs.getBoolean("dontshowagain_moregames", false)))
		{
			return false;
		} 

		// The editor is created before the try so the checkbox listener declared inside it can
		// capture it as a final variable and commit through it later.
		final SharedPreferences.Editor editor = prefs.edit();  
		dialogShown =true;
		try{						
			
			// Final because the close button's listener dismisses this same instance.
			final Dialog dialog = new Dialog(mContext);
			dialog.setTitle("Try our other games!");
		
			LinearLayout ll = new LinearLayout(mContext);
			ll.setOrientation(LinearLayout.VERTICAL); 
			
			        ListView list = new ListView(mContext); // 新增Listview
			       
			    // The three arrays are parallel, so index i of txt, flag and cur describes one
			    // row. The loop below runs to txt.length, so a shorter flag or cur array would
			    // throw ArrayIndexOutOfBoundsException, the outer catch would take it, and no
			    // dialog would appear.
			    String[] txt = new String[] { "Find the Differences 4. HD","Galaxy Shooter 2 HD", "Find Difference: World Tour" ,"Galaxy Defender:Battlestation", "Monster Tamago: Dragons" ,"Magic Piano HD for Kids","My Horse & Pony Breeds Quiz","Preschool Shape Puzzles" };
			       
			      int[] flag = new int[] { R.drawable.feature_ftd4,R.drawable.feature_shooter2, R.drawable.feature_finddifference2,R.drawable.feature_defenders,R.drawable.feature_tamagomonster,R.drawable.feature_piano1,R.drawable.feature_horsequiz,R.drawable.feature_shape};
			      
			       String[] cur = new String[] { "Find the differences on Earth (Part 4) is an addicting picture puzzle game, great way to train your brain and eyes!","Exciting and addictive epic galaxy war game with 120+ missions, 100+ type of invaders and a lot of spaceship upgrades.", "Guess the difference: World Tour is an addicting picture puzzle game with 100 challenging pictures and player versus mode!","Galaxy Defender is a defense type game with 100+ upgrades through 5 unlockable galaxies and 500 stages.","Open the mysterious dragon egg and see what's inside! Unique combos and bombs help you open it. You will not be disappointed!","You will love this piano game! Keep you or your kids entertained while learning sounds and music! Suitable for anyone!","Need your daily dose of cute and adorable horse? Test your knowledge and learn about various horse and pony breeds.","Best preschool shape puzzle game with more then 100 puzzle in 8 categories animals, sport, food, vehicles, numbers..."};
			       
			        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>(); // 新增ArrayList
			        																				//儲存每一個產品(HashMap)
			        for (int i = 0; i < txt.length; i++) {
			            HashMap<String, String> hm = new HashMap<String, String>();  // 新增HashMap
			            hm.put("txt", txt[i]);
			            hm.put("cur", cur[i]);
			            // SimpleAdapter binds a string value to an ImageView by parsing it as a
			            // resource id, which is why the drawable id is stored as text.
			            hm.put("flag", Integer.toString(flag[i]));
			            aList.add(hm);  // 加入aList
			        }
			        
			        // 定義要被顯示在flag、txt、cur元件的資料來源資料名稱
			        String[] from = { "flag", "txt", "cur" };
			        // 依序對映到上面flag、txt、cur元件
			        int[] to = { R.id.flag, R.id.txt, R.id.cur };
			        // 定義並產生SimpleAdapter
			        SimpleAdapter adapter ;
			        // Picks the row layout by width: 720 and above uses the HD layout, 480 to 719
			        // the regular one, and anything narrower the low one. For example, width 600
			        // picks listitem.
			        if(width>=720)
			        {
			        	adapter = new SimpleAdapter(mContext, aList, R.layout.listitemhd, from, to);
					}
			        else if(width>=480)
					{
			        	adapter = new SimpleAdapter(mContext, aList, R.layout.listitem, from, to);
						
					}
					else
					{
						adapter = new SimpleAdapter(mContext, aList, R.layout.listitemlow, from, to);
					}
			        
			        list.setAdapter(adapter); // listview添加adapter
			        list.setPadding(2, 2, 2, 2);
			        list.setDividerHeight(1);
			        // A transparent cache color hint keeps the list from painting an opaque
			        // background behind rows while scrolling over the dialog.
			        list.setCacheColorHint(Color.TRANSPARENT);
			        list.setBackgroundColor(Color.TRANSPARENT);		
	
				// 設定選项被触发的侦听器
			    list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
			    {
			    	public final void onItemClick(AdapterView<?> parent, View view, int position,long id) 
					{
				        Intent it = new Intent(Intent.ACTION_VIEW);  
				        // Row positions map one to one onto the order of the arrays above, so
				        // reordering or adding an entry needs a matching case here. The default
				        // reuses the URI of case 0.
				        switch (position)
				        {
						case 0:
							it.setData(Uri.parse("market://details?id=com.example.game1"));
							break;
						case 1:
							it.setData(Uri.parse("market://details?id=com.example.game2"));
							break;
						case 2:
							it.setData(Uri.parse("market://details?id=com.example.game3"));
							break;
						case 3:
							it.setData(Uri.parse("market://details?id=com.example.game4"));
							break;
						case 4:
							it.setData(Uri.parse("market://details?id=com.example.game5"));
							break;
						case 5:
							it.setData(Uri.parse("market://details?id=com.example.game6"));
							break;	
						case 6:
							it.setData(Uri.parse("market://details?id=com.example.game7"));
							break;	
						case 7:
							it.setData(Uri.parse("market://details?id=com.example.game8"));
							break;	
						default:
							it.setData(Uri.parse("market://details?id=com.example.game1"));
							break;
				        }
						// This listener runs outside the try below, so a device with no app for
						// the market scheme is caught here.
						try {
							mContext.startActivity(it);//開關前往play store
						} catch(ActivityNotFoundException e) {
							e.printStackTrace();
						}
						
					}
				});
			      
			    // This starting value only matters for widths below 240, the one branch that does
			    // not reassign it.
			    float widthFraction = 0.85f;
			       float listWidth;
			       float listHeight;
			        
			// Width fraction and height fraction by screen width, e.g. width 800, height 480:
			// widthFraction 0.8, listHeight 288.
			if(width>=960)
			{
				widthFraction=0.7f;
				listWidth=widthFraction*width;
				listHeight=0.6f*height;
				
			}
			else if(width>=800)
			{
				widthFraction=0.8f;
				listWidth=widthFraction*width;
				listHeight=0.6f*height;
				
			}
			else if(width>=720)
			{
				widthFraction=0.85f;
				listWidth=widthFraction*width;
				listHeight=0.6f*height;
				
			}
			else if(width>=480)
			{
				widthFraction=0.85f;
				listWidth=widthFraction*width;
				listHeight=0.6f*height;
				
			}
			else if(width>=240)
			{
				widthFraction=0.85f;
				listWidth=widthFraction*width;
				listHeight=0.5f*height;
				
			}
			else
			{
				listWidth=widthFraction*width;
				// For example, width 200 and height 320 give listHeight 0.4 * 320 = 128.
				listHeight=0.4f*height;
			}
		     
		    // Overrides listWidth from the branches above; in landscape it is scaled by a further 0.8,
		    // e.g. 0.8 * 0.8 * 800 = 512 px.
		    if(width>height)
		    {//橫式
		        listWidth=0.8f*widthFraction*width;
		    	
		    }
		    else
		    {//直式     
		        // A portrait example: width 600 and height 1024 give listWidth 0.85 * 600 = 510
		        // and listHeight 0.6 * 1024 = 614.4, which becomes 614 when added.
		        listWidth=widthFraction*width;
		    	
		    }
			      Log.i("SC2","scrh:"+Integer.toString(height));
			   Log.i("SC2","dgh:"+Integer.toString((int)listHeight));
			        
			    // The int casts truncate the float sizes toward zero, and the results become the
			    // list's fixed layout width and height inside the vertical layout.
			    ll.addView(list, (int)listWidth,(int)listHeight);
			    // The opt-out checkbox is left out in demo mode, which matches the early check
			    // ignoring the stored flag there.
			    if (!demoMode)
			    {
					CheckBox cb = new CheckBox(mContext);
					cb.setText("Don't show this again");
				    cb.setTextColor(Color.WHITE);
					cb.setOnCheckedChangeListener(new  CheckBox.OnCheckedChangeListener()
					{//Checkbox
						public final void  onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
						{
							 // Each toggle commits at once, so unchecking before closing puts the
							 // flag back to false and the dialog shows again on the next call.
							 if(isChecked)
				                {
				                    if (editor != null)
				                    {
				                    	Log.i("SC2","Checkbox Checked");
				                        editor.putBoolean("dontshowagain_moregames", true);  
				                        editor.commit();  
				                    }
							 }
				            else
				            {
				                if (editor != null)
				                {
				                	Log.i("SC2","Checkbox UnChecked");
				                    editor.putBoolean("dontshowagain_moregames", false);  
				                    editor.commit();  
				                }
				            }

						}

					});
					ll.addView(cb);			
				}
				Button b = new Button(mContext);
				b.setText("Close Window");
				b.setOnClickListener(new View.OnClickListener()
				{
					public final void onClick(View v) 
					{
						// Dismissing only closes the dialog; the stored flag keeps whatever the
						// checkbox last committed.
						dialog.dismiss();  
					}
				});
	   	  	   
	   	  	   ll.addView(b);

	   	    // The content is set after all views are added, and show() is reached only if nothing
	   	    // above has thrown.
	   	    dialog.setContentView(ll);        
			dialog.show();

		}
		catch(Exception e)
		{
			// A failure while building or showing the dialog is only printed; control then
			// continues to the commit and the true return below.
			e.printStackTrace();

		}    
		// Reached on both the normal path and the exception path, just before the method returns
		// true.
		editor.commit();  //always save to SharePref
		return true;
	}
}
