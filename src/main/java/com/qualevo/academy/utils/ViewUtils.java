package com.qualevo.academy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.qualevo.academy.session.Session;

/**
 * This is the View Utils class.
 * This class provides the dialogs the screens show
 * and sizes the video frame.
 */
public abstract class ViewUtils {

    /**
     * Asks before signing out. Confirming logs the session out and starts the given intent, the
     * login screen in a fresh task.
     */
    public static void createSignoutDialog(final Activity activity, int title, int message, int button,
                                           final Intent intent, final Session session) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        session.logout();
                        activity.startActivity(intent);
                        activity.finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Shows the message; its button, or dismissing it, closes the screen.
     */
    public static void createFinishDialog(final Context context, int message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ((Activity) context).finish();
                    }
                })
                .show();
    }

    /**
     * Shows the message; the screen stays.
     */
    public static void createInfoDialog(Context context, int message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows the message; its button, or dismissing it, pops the back stack, so the fragment the
     * last replace covered comes back.
     */
    public static void createPopBackDialog(final FragmentActivity activity, int message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        activity.getSupportFragmentManager().popBackStack();
                    }
                })
                .show();
    }

    /**
     * Gives the video frame the 16:9 height of the given width.
     */
    public static void adjustVideoHeight(View videoFrame, int width) {
        ViewGroup.LayoutParams params = videoFrame.getLayoutParams();
        params.height = width * 9 / 16;
        videoFrame.setLayoutParams(params);
    }

    /**
     * Lets the video frame fill its parent's height.
     */
    public static void adjustVideoFullScreen(View videoFrame) {
        ViewGroup.LayoutParams params = videoFrame.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoFrame.setLayoutParams(params);
    }
}
