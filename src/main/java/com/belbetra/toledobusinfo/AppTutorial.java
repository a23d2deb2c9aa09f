/*
 * Shows a one-time help dialog from app_launched, using the "apptutorial" preferences for a launch
 * counter, the first-launch time and a flag that stops it. Each call bumps the counter, records
 * the first-launch time once, and shows the dialog once both thresholds are met. The same editor
 * is passed to showRateDialog, whose button sets the stop flag and commits again.
 */
package com.belbetra.toledobusinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AppTutorial {


	/**
	 * With zero days the time check passes from the very first launch.
	 */
	private final static int DAYS_UNTIL_PROMPT = 0;
	private final static int LAUNCHES_UNTIL_PROMPT = 1;

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apptutorial",
				Context.MODE_PRIVATE);
		// Once the flag is set, the counter and date are no longer updated.
		if (prefs.getBoolean("dontshowagain_tutorial", false)) {
			return;
		}

		// Increment launch counter
		SharedPreferences.Editor editor = prefs.edit();
		// The counter defaults to 0, so the first launch stores 1, which already meets
		// LAUNCHES_UNTIL_PROMPT.
		long launch_count = prefs.getLong("launch_count_tutorial", 0) + 1;
		editor.putLong("launch_count_tutorial", launch_count);

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch_tutorial", 0);
		// Zero means no time is stored yet, so only the first launch records one.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch_tutorial", date_firstLaunch);
		}

		// Wait at least n days before opening
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			if (System.currentTimeMillis() >= date_firstLaunch
					+ (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
				showRateDialog(mContext, editor);
			}
		}

		// Dialog.show does not block, so this commit saves the counter and date before the user
		// taps the button.
		editor.commit();
	}

	public static void showRateDialog(Context mContext,
			final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(mContext);
		dialog.setContentView(R.layout.app_tutorial);
		dialog.setTitle(mContext.getResources().getString(R.string.ayuda));
		TextView text = (TextView) dialog.findViewById(R.id.textView1);
		text.setText(mContext
				.getResources()
				.getString(
						R.string.si_quieres_conocer_las_frecuencias_de_paso_de_los_autobuses_de_cada_l_nea_pulsa_en_el_bot_n_que_encontrar_s_en_la_parte_superior_derecha_con_forma_de_reloj));
		Button button3 = (Button) dialog.findViewById(R.id.button3);
		button3.setText(mContext.getResources().getString(R.string.continuar));
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null editor means the tap only dismisses the dialog and the flag is not saved.
				if (editor != null) {
					editor.putBoolean("dontshowagain_tutorial", true);
					editor.commit();
				}
				dialog.dismiss();
			}
		});

		dialog.show();
	}

}
