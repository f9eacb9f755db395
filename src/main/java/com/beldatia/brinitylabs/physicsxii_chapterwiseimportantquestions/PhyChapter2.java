/*
 * Shows a chapter's pages as 28 remote JPEG images in a fragment, together with a banner ad and a
 * spinner that is hidden after a fixed time. onCreateView sets the activity title and inflates the
 * layout. onViewCreated then requests an ad, looks up 28 ImageViews, shows the spinner and
 * schedules it to hide after 25.5 s, and starts one Glide load per view from a fixed URL list.
 * onDestroyView cancels the pending hide callback and destroys the ad view. The two fields carry
 * state from onViewCreated to onDestroyView, so teardown relies on setup having run first.
 */
package com.beldatia.brinitylabs.physicsxii_chapterwiseimportantquestions;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * A support-library Fragment whose work all happens in its view lifecycle callbacks; its only
 * state is the two fields teardown needs.
 */
public class PhyChapter2 extends Fragment {
/**
 * Banner found in onViewCreated and destroyed in onDestroyView; it is a field only so that
 * teardown can reach it.
 */
private AdView mAdView;
/**
 * Owns the delayed spinner-hiding callback; it stays null until onViewCreated assigns it.
 */
private Handler handler;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, so coming back to this fragment sets the activity title
        // again.
        getActivity().setTitle("Electric Potential and Capacitance");
        return inflater.inflate(R.layout.fragment_phy_chapter2,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain an AdView with id adView; the request is built with default
        // options and loads asynchronously.
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // One view per page image; the count must match the ids ch2_img1 to ch2_img28, the 28-slot
        // URL array and the 28 Glide calls below, so adding a page means changing all four.
        ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,img11,img12,img13,img14,img15,img16,img17,img18,img19,img20,img21,img22,img23,img24,img25,img26,img27,img28;
        img1=view.findViewById(R.id.ch2_img1);
        img2=view.findViewById(R.id.ch2_img2);
        img3=view.findViewById(R.id.ch2_img3);
        img4=view.findViewById(R.id.ch2_img4);
        img5=view.findViewById(R.id.ch2_img5);
        img6=view.findViewById(R.id.ch2_img6);
        img7=view.findViewById(R.id.ch2_img7);
        img8=view.findViewById(R.id.ch2_img8);
        img9=view.findViewById(R.id.ch2_img9);
        img10=view.findViewById(R.id.ch2_img10);
        img11=view.findViewById(R.id.ch2_img11);
        img12=view.findViewById(R.id.ch2_img12);
        img13=view.findViewById(R.id.ch2_img13);
        img14=view.findViewById(R.id.ch2_img14);
        img15=view.findViewById(R.id.ch2_img15);
        img16=view.findViewById(R.id.ch2_img16);
        img17=view.findViewById(R.id.ch2_img17);
        img18=view.findViewById(R.id.ch2_img18);
        img19=view.findViewById(R.id.ch2_img19);
        img20=view.findViewById(R.id.ch2_img20);
        img21=view.findViewById(R.id.ch2_img21);
        img22=view.findViewById(R.id.ch2_img22);
        img23=view.findViewById(R.id.ch2_img23);
        img24=view.findViewById(R.id.ch2_img24);
        img25=view.findViewById(R.id.ch2_img25);
        img26=view.findViewById(R.id.ch2_img26);
        img27=view.findViewById(R.id.ch2_img27);
        img28=view.findViewById(R.id.ch2_img28);
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        // Show the spinner for a fixed time while the images load
        progressBar.setVisibility(View.VISIBLE);
        // A no-argument Handler binds to the calling thread's Looper, which is the main thread
        // here, so the runnable may change the view.
        handler = new Handler();
        // The spinner is hidden by time alone, not when Glide finishes: 25500 ms is 25.5 s,
        // whether the images arrived sooner, later or not at all.
        handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            }, 25500);

        // Indexed from zero while views count from one: imgURL[i] feeds img(i+1) and ends in i+1
        // as two digits, so imgURL[9] ends in -10 and fills img10.
        String imgURL[]=new String[28];
        imgURL[0]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-01.jpg";
        imgURL[1]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-02.jpg";
        imgURL[2]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-03.jpg";
        imgURL[3]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-04.jpg";
        imgURL[4]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-05.jpg";
        imgURL[5]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-06.jpg";
        imgURL[6]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-07.jpg";
        imgURL[7]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-08.jpg";
        imgURL[8]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-09.jpg";
        imgURL[9]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-10.jpg";
        imgURL[10]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-11.jpg";
        imgURL[11]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-12.jpg";
        imgURL[12]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-13.jpg";
        imgURL[13]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-14.jpg";
        imgURL[14]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-15.jpg";
        imgURL[15]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-16.jpg";
        imgURL[16]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-17.jpg";
        imgURL[17]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-18.jpg";
        imgURL[18]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-19.jpg";
        imgURL[19]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-20.jpg";
        imgURL[20]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-21.jpg";
        imgURL[21]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-22.jpg";
        imgURL[22]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-23.jpg";
        imgURL[23]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-24.jpg";
        imgURL[24]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-25.jpg";
        imgURL[25]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-26.jpg";
        imgURL[26]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-27.jpg";
        imgURL[27]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter2/Chapter2-28.jpg";



        // Glide.with(this) ties each request to this fragment's lifecycle; each call returns at
        // once and its image appears when the download completes.
        Glide.with(this).load(imgURL[0]).into(img1);
        Glide.with(this).load(imgURL[1]).into(img2);
        Glide.with(this).load(imgURL[2]).into(img3);
        Glide.with(this).load(imgURL[3]).into(img4);
        Glide.with(this).load(imgURL[4]).into(img5);
        Glide.with(this).load(imgURL[5]).into(img6);
        Glide.with(this).load(imgURL[6]).into(img7);
        Glide.with(this).load(imgURL[7]).into(img8);
        Glide.with(this).load(imgURL[8]).into(img9);
        Glide.with(this).load(imgURL[9]).into(img10);
        Glide.with(this).load(imgURL[10]).into(img11);
        Glide.with(this).load(imgURL[11]).into(img12);
        Glide.with(this).load(imgURL[12]).into(img13);
        Glide.with(this).load(imgURL[13]).into(img14);
        Glide.with(this).load(imgURL[14]).into(img15);
        Glide.with(this).load(imgURL[15]).into(img16);
        Glide.with(this).load(imgURL[16]).into(img17);
        Glide.with(this).load(imgURL[17]).into(img18);
        Glide.with(this).load(imgURL[18]).into(img19);
        Glide.with(this).load(imgURL[19]).into(img20);
        Glide.with(this).load(imgURL[20]).into(img21);
        Glide.with(this).load(imgURL[21]).into(img22);
        Glide.with(this).load(imgURL[22]).into(img23);
        Glide.with(this).load(imgURL[23]).into(img24);
        Glide.with(this).load(imgURL[24]).into(img25);
        Glide.with(this).load(imgURL[25]).into(img26);
        Glide.with(this).load(imgURL[26]).into(img27);
        Glide.with(this).load(imgURL[27]).into(img28);

    }

    /**
     * Undoes what onViewCreated set up, so it expects handler and mAdView to be assigned by then.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler, so the hide
        // runnable cannot fire against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        // Releases the banner's resources; if the view is recreated, onViewCreated finds and loads
        // a new AdView.
        mAdView.destroy();
    }
}
