/*
 * Acts as a splash screen that fetches two line lists over HTTP into static arrays, then hands off
 * to CoinSpinLinks_ActivityPrincipal. A worker thread issues two GET requests, reads each body
 * fully into memory, and posts to the UI thread, which splits both bodies into lines and stores up
 * to ten per list in mylinkweb and mylinkrewards. In parallel, ShowWaitDialog puts up a
 * non-cancelable wait dialog, and a timer thread after 3000 ms starts the principal activity,
 * dismisses the dialog and finishes this one. Nothing orders the download against the timer, so
 * readers of the arrays must allow for null entries.
 */
package com.zentevia.spinsandcoins.protips2019;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Scanner;

public class CoinSpinLinks_ActivityMain extends Activity {

    /**
     * Connections and streams are fields so the finally block can disconnect whichever connection
     * was opened.
     */
    HttpURLConnection webConnection, rewardsConnection;
    InputStream webStream, rewardsStream;
    private String linkWeb;
    private String linkrewards;
    ProgressDialog myDialog;
    /**
     * Count how many lines have been stored in each static array; they start at 0 for each new
     * instance, so a later run overwrites from the first entry.
     */
    private int webIndex=0;
    private int rewardsIndex=0;
    URL url1 = null;
    URL url2 = null;

    /**
     * Static arrays hold at most 10 lines each and keep their contents for the life of the
     * process; if a later download has fewer lines, the higher entries keep earlier values.
     */
    public static String[] mylinkweb = new String[10];
    public static String[] mylinkrewards = new String[10];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coinspinlinks_layoutmain);

        Thread thread = new Thread() {

            @Override
            public void run() {
                try {


                    url1 = new URL("http://spinlinks.example/apps/apps1/linkWeb.txt");
                    url2 = new URL("http://spinlinks.example/apps/apps1/rewards.txt");


                    // Both connections are opened and connected before either body is read; any
                    // failure here jumps to the catch blocks, so the UI-thread step never runs and
                    // the arrays stay as they were.
                    webConnection = (HttpURLConnection) url1.openConnection();
                    rewardsConnection = (HttpURLConnection) url2.openConnection();

                    webConnection.setRequestMethod("GET");
                    rewardsConnection.setRequestMethod("GET");


                    webConnection.connect();
                    rewardsConnection.connect();

                    webStream = webConnection.getInputStream();
                    rewardsStream = rewardsConnection.getInputStream();


                    final ByteArrayOutputStream webBytes = new ByteArrayOutputStream();
                    final ByteArrayOutputStream rewardsBytes = new ByteArrayOutputStream();

                    byte[] webBuffer = new byte[1024];
                    byte[] rewardsBuffer = new byte[1024];


                    int n;
                    // read returns -1 at end of stream; each chunk of up to 1024 bytes is
                    // appended, so the whole body ends up in memory.
                    while ((n = webStream.read(webBuffer)) != -1) {
                        webBytes.write(webBuffer, 0, n);
                    }
                    while ((n = rewardsStream.read(rewardsBuffer)) != -1) {
                        rewardsBytes.write(rewardsBuffer, 0, n);
                    }

                    // do UI work here
                    runOnUiThread(new Runnable() {
                        public void run() {

                            // toString decodes the collected bytes with the platform default
                            // charset.
                            linkWeb = webBytes.toString();
                            linkrewards = rewardsBytes.toString();


                            // one entry per line
                            Scanner myScanner = new Scanner(linkWeb);
                            // Stops at whichever comes first, the end of text or ten entries; for
                            // a 12-line body only the first 10 lines are kept, and a trailing
                            // newline adds no empty entry.
                            while (myScanner.hasNextLine() && webIndex < mylinkweb.length){
                                mylinkweb[webIndex] = myScanner.nextLine();
                                webIndex++;
                            }

                            Scanner myScanner2 = new Scanner(linkrewards);
                            while (myScanner2.hasNextLine() && rewardsIndex < mylinkrewards.length){
                                mylinkrewards[rewardsIndex] = myScanner2.nextLine();
                                rewardsIndex++;
                            }


                            myScanner.close();

                            try {
                                webBytes.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success or failure, after the UI-thread work has been posted but not
                    // necessarily run; the bytes were already copied into memory.
                    if (webConnection != null) webConnection.disconnect();
                    if (rewardsConnection != null) rewardsConnection.disconnect();
                }
            }
        };
        thread.start();



            // execute runs onPreExecute synchronously on this thread, so myDialog is assigned
            // before the timer thread below is started.
            new ShowWaitDialog().execute();


        Thread timerThread= new Thread(){
            public void run(){
                try{
                    // Fixed three-second splash regardless of whether the download has finished;
                    // any exception in this block is swallowed, leaving the splash open.
                    sleep(3000);
                    Intent i=new Intent(getBaseContext(), CoinSpinLinks_ActivityPrincipal.class);

                    startActivity(i);
                    myDialog.dismiss();
                    finish();
                }catch(Exception e){

                }
            }
        };
        timerThread.start();
    }

    /**
     * Back is ignored, so this screen closes only through the timer.
     */
    @Override
    public void onBackPressed() {
        //dont do any thing here
    }

    /**
     * Only onPreExecute does work: it shows the wait dialog, styled through a Holo Light dialog
     * theme wrapper. With no onPostExecute, the dialog stays until the timer dismisses it.
     */
    private class ShowWaitDialog extends AsyncTask<String, String, Bitmap> {

        /**
         * Before starting background thread
         * Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Create ProgressDialog
            myDialog = new ProgressDialog(new ContextThemeWrapper(CoinSpinLinks_ActivityMain.this, android.R.style.Theme_Holo_Light_Dialog));
            myDialog.setMessage("Please wait...");
            myDialog.setCancelable(false);

            myDialog.show();

        }

        @Override
        protected Bitmap doInBackground(String... args) {


            // Nothing runs in the background; the returned value is not used.
            return  null;
        }


    }
}
