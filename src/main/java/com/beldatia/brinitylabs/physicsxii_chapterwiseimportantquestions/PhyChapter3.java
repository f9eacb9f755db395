/*
 * Shows a chapter's pages as 40 remote JPEG images in a fragment, together with a banner ad and a
 * spinner that is hidden on a timer. onCreateView sets the activity title and inflates the layout.
 * onViewCreated then requests an ad, binds 40 ImageViews, shows the spinner and schedules it to
 * hide 25.5 s later, and starts one Glide load per view from a fixed 40-entry URL list.
 * onDestroyView cancels that pending callback and destroys the ad view. The handler and ad fields
 * link setup to teardown, so onDestroyView depends on onViewCreated having completed first.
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
 * A support-library Fragment whose view lifecycle drives everything; apart from its two fields it
 * keeps nothing between callbacks.
 */
public class PhyChapter3 extends Fragment {
    /**
     * Assigned in onViewCreated and released in onDestroyView; holding it as a field is what lets
     * teardown reach it.
     */
    private AdView mAdView;
    /**
     * Carries the one delayed runnable that hides the spinner; it is null until onViewCreated
     * runs.
     */
    private Handler handler;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set on each view creation, so returning to this fragment from the back stack restores
        // the title.
        getActivity().setTitle("Current Electricity");
        // The inflated root is returned to the framework, which passes the same view to
        // onViewCreated below.
        return inflater.inflate(R.layout.fragment_phy_chapter3,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must provide an AdView with id adView; the request uses default builder
        // options and completes asynchronously.
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Forty views, one per page; they must line up with ids ch3_img1 to ch3_img40, the 40-slot
        // array and the 40 Glide calls, so adding or removing a page means editing all four in
        // step.
        ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,img11,img12,img13,img14,img15,img16,img17,img18,img19,img20,img21,img22,img23,img24,img25,img26,img27,img28,img29,img30,img31,img32,img33,img34,img35,img36,img37,img38,img39,img40;
        img1=view.findViewById(R.id.ch3_img1);
        img2=view.findViewById(R.id.ch3_img2);
        img3=view.findViewById(R.id.ch3_img3);
        img4=view.findViewById(R.id.ch3_img4);
        img5=view.findViewById(R.id.ch3_img5);
        img6=view.findViewById(R.id.ch3_img6);
        img7=view.findViewById(R.id.ch3_img7);
        img8=view.findViewById(R.id.ch3_img8);
        img9=view.findViewById(R.id.ch3_img9);
        img10=view.findViewById(R.id.ch3_img10);
        img11=view.findViewById(R.id.ch3_img11);
        img12=view.findViewById(R.id.ch3_img12);
        img13=view.findViewById(R.id.ch3_img13);
        img14=view.findViewById(R.id.ch3_img14);
        img15=view.findViewById(R.id.ch3_img15);
        img16=view.findViewById(R.id.ch3_img16);
        img17=view.findViewById(R.id.ch3_img17);
        img18=view.findViewById(R.id.ch3_img18);
        img19=view.findViewById(R.id.ch3_img19);
        img20=view.findViewById(R.id.ch3_img20);
        img21=view.findViewById(R.id.ch3_img21);
        img22=view.findViewById(R.id.ch3_img22);
        img23=view.findViewById(R.id.ch3_img23);
        img24=view.findViewById(R.id.ch3_img24);
        img25=view.findViewById(R.id.ch3_img25);
        img26=view.findViewById(R.id.ch3_img26);
        img27=view.findViewById(R.id.ch3_img27);
        img28=view.findViewById(R.id.ch3_img28);
        img29=view.findViewById(R.id.ch3_img29);
        img30=view.findViewById(R.id.ch3_img30);
        img31=view.findViewById(R.id.ch3_img31);
        img32=view.findViewById(R.id.ch3_img32);
        img33=view.findViewById(R.id.ch3_img33);
        img34=view.findViewById(R.id.ch3_img34);
        img35=view.findViewById(R.id.ch3_img35);
        img36=view.findViewById(R.id.ch3_img36);
        img37=view.findViewById(R.id.ch3_img37);
        img38=view.findViewById(R.id.ch3_img38);
        img39=view.findViewById(R.id.ch3_img39);
        img40=view.findViewById(R.id.ch3_img40);
        // Final because the anonymous Runnable captures it; the layout must contain a ProgressBar
        // with id progressBar.
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        // Show the spinner for a fixed time while the images load
        progressBar.setVisibility(View.VISIBLE);
        // Created without arguments on the main thread, so it posts to the main Looper and the
        // runnable may change views.
        handler = new Handler();
        // The delay is fixed rather than tied to image loading: 25500 ms is 25.5 s after this
        // call, regardless of how many of the 40 downloads have finished.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the spinner's visibility changes; images still loading keep loading and
                // appear later.
                progressBar.setVisibility(View.GONE);
            }
        }, 25500);

        // Zero-based slots against one-based views: imgURL[i] feeds img(i+1), and the file suffix
        // is i+1 in two digits, so imgURL[0] ends in -01 for img1 and imgURL[39] ends in -40 for
        // img40.
        String imgURL[]=new String[40];
        imgURL[0]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-01.jpg";
        imgURL[1]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-02.jpg";
        imgURL[2]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-03.jpg";
        imgURL[3]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-04.jpg";
        imgURL[4]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-05.jpg";
        imgURL[5]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-06.jpg";
        imgURL[6]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-07.jpg";
        imgURL[7]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-08.jpg";
        imgURL[8]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-09.jpg";
        imgURL[9]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-10.jpg";
        imgURL[10]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-11.jpg";
        imgURL[11]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-12.jpg";
        imgURL[12]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-13.jpg";
        imgURL[13]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-14.jpg";
        imgURL[14]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-15.jpg";
        imgURL[15]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-16.jpg";
        imgURL[16]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-17.jpg";
        imgURL[17]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-18.jpg";
        imgURL[18]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-19.jpg";
        imgURL[19]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-20.jpg";
        imgURL[20]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-21.jpg";
        imgURL[21]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-22.jpg";
        imgURL[22]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-23.jpg";
        imgURL[23]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-24.jpg";
        imgURL[24]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-25.jpg";
        imgURL[25]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-26.jpg";
        imgURL[26]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-27.jpg";
        imgURL[27]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-28.jpg";
        imgURL[28]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-29.jpg";
        imgURL[29]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-30.jpg";
        imgURL[30]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-31.jpg";
        imgURL[31]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-32.jpg";
        imgURL[32]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-33.jpg";
        imgURL[33]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-34.jpg";
        imgURL[34]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-35.jpg";
        imgURL[35]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-36.jpg";
        imgURL[36]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-37.jpg";
        imgURL[37]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-38.jpg";
        imgURL[38]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-39.jpg";
        imgURL[39]="http://www.physics-notes.example/assets/img/classxii/physics/chapters/Chapter3/Chapter3-40.jpg";

        // Each Glide.with(this) request is bound to this fragment's lifecycle; the calls return
        // immediately, so all 40 downloads are started here and finish in any order.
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
        Glide.with(this).load(imgURL[28]).into(img29);
        Glide.with(this).load(imgURL[29]).into(img30);
        Glide.with(this).load(imgURL[30]).into(img31);
        Glide.with(this).load(imgURL[31]).into(img32);
        Glide.with(this).load(imgURL[32]).into(img33);
        Glide.with(this).load(imgURL[33]).into(img34);
        Glide.with(this).load(imgURL[34]).into(img35);
        Glide.with(this).load(imgURL[35]).into(img36);
        Glide.with(this).load(imgURL[36]).into(img37);
        Glide.with(this).load(imgURL[37]).into(img38);
        Glide.with(this).load(imgURL[38]).into(img39);
        // Last slot: index 39 is 40 minus 1, the highest valid index in the 40-entry array.
        Glide.with(this).load(imgURL[39]).into(img40);

    }

    /**
     * Tears down what onViewCreated started, so both handler and mAdView must already be assigned.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token clears every pending callback and message on this handler, so the spinner
        // runnable cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        // Releases the banner's resources; a recreated view gets a fresh AdView and ad request in
        // onViewCreated.
        mAdView.destroy();
    }
}
