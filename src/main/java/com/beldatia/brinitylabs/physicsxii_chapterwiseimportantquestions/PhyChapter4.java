/*
 * Shows one chapter of question pages as 30 remote images stacked in one layout, along with a
 * banner ad and a progress bar. onCreateView sets the activity title and inflates the layout.
 * onViewCreated then requests the ad, hands each image URL to Glide for its ImageView, and shows
 * the progress bar for a fixed 25.5 seconds through a Handler. The handler and the ad view are
 * kept in fields so that onDestroyView can cancel the pending hide and release the ad.
 * onDestroyView therefore relies on onViewCreated having run first.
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

public class PhyChapter4 extends Fragment {

    /**
     * Assigned in onViewCreated and destroyed in onDestroyView, so it lives only as long as the
     * fragment's view.
     */
    @Nullable
    private AdView mAdView;
    /**
     * Created anew for each view; it holds the delayed progress-bar callback so that onDestroyView
     * can drop it.
     */
    private Handler handler;

    /**
     * Runs before onViewCreated. It titles the host activity with the chapter name and returns the
     * inflated layout, which the framework then passes to onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle("Moving Charges and Magnetism");
        // With a null parent, the root element's layout parameters are not resolved against the
        // container; the framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_phy_chapter4, null);
    }

    /**
     * Sets up the ad, the progress bar and the images once the layout exists. Every lookup runs on
     * the view passed in, not on the activity.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdView = view.findViewById(R.id.adView);
        // A default request with no extras. loadAd fetches asynchronously and returns at once.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each lookup uses a chapter-4 id, and all 30 ids must exist in the inflated layout for
        // these calls to return views.
        ImageView Chapter4_img1 = view.findViewById(R.id.ch4_img1);
        ImageView Chapter4_img2 = view.findViewById(R.id.ch4_img2);
        ImageView Chapter4_img3 = view.findViewById(R.id.ch4_img3);
        ImageView Chapter4_img4 = view.findViewById(R.id.ch4_img4);
        ImageView Chapter4_img5 = view.findViewById(R.id.ch4_img5);
        ImageView Chapter4_img6 = view.findViewById(R.id.ch4_img6);
        ImageView Chapter4_img7 = view.findViewById(R.id.ch4_img7);
        ImageView Chapter4_img8 = view.findViewById(R.id.ch4_img8);
        ImageView Chapter4_img9 = view.findViewById(R.id.ch4_img9);
        ImageView Chapter4_img10 = view.findViewById(R.id.ch4_img10);
        ImageView Chapter4_img11 = view.findViewById(R.id.ch4_img11);
        ImageView Chapter4_img12 = view.findViewById(R.id.ch4_img12);
        ImageView Chapter4_img13 = view.findViewById(R.id.ch4_img13);
        ImageView Chapter4_img14 = view.findViewById(R.id.ch4_img14);
        ImageView Chapter4_img15 = view.findViewById(R.id.ch4_img15);
        ImageView Chapter4_img16 = view.findViewById(R.id.ch4_img16);
        ImageView Chapter4_img17 = view.findViewById(R.id.ch4_img17);
        ImageView Chapter4_img18 = view.findViewById(R.id.ch4_img18);
        ImageView Chapter4_img19 = view.findViewById(R.id.ch4_img19);
        ImageView Chapter4_img20 = view.findViewById(R.id.ch4_img20);
        ImageView Chapter4_img21 = view.findViewById(R.id.ch4_img21);
        ImageView Chapter4_img22 = view.findViewById(R.id.ch4_img22);
        ImageView Chapter4_img23 = view.findViewById(R.id.ch4_img23);
        ImageView Chapter4_img24 = view.findViewById(R.id.ch4_img24);
        ImageView Chapter4_img25 = view.findViewById(R.id.ch4_img25);
        ImageView Chapter4_img26 = view.findViewById(R.id.ch4_img26);
        ImageView Chapter4_img27 = view.findViewById(R.id.ch4_img27);
        ImageView Chapter4_img28 = view.findViewById(R.id.ch4_img28);
        ImageView Chapter4_img29 = view.findViewById(R.id.ch4_img29);
        ImageView Chapter4_img30 = view.findViewById(R.id.ch4_img30);

        final ProgressBar progressBar = view.findViewById(R.id.progressBar);

        // Shown at once. Only the timed callback below hides it; image completion never does.
        progressBar.setVisibility(View.VISIBLE);

        // new Handler() binds to the Looper of the calling thread. onViewCreated runs on the main
        // thread, so the callback also runs there, where changing the view is allowed.
        handler = new Handler();
        // Hides the bar 25500 ms (25.5 s) after the view is created, whether or not the images
        // have loaded.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, 25500);


        // Position i holds page i+1: imagesUrl[0] ends in -01 and goes to Chapter4_img1, and
        // imagesUrl[29] ends in -30 and goes to Chapter4_img30. To add a page, extend this array,
        // the view lookups and the Glide calls together.
        String[] imagesUrl = {"http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-01.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-02.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-03.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-04.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-05.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-06.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-07.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-08.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-09.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-10.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-11.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-12.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-13.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-14.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-15.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-16.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-17.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-18.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-19.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-20.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-21.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-22.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-23.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-24.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-25.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-26.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-27.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-28.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-29.jpg",
                "http://www.study-notes.example/assets/img/classxii/physics/chapters/Chapter4/Chapter4-30.jpg"};

        // Glide.with(this) ties each request to this fragment's lifecycle, so loads are paused or
        // cleared along with it. Each call starts its own asynchronous download and returns
        // without waiting.
        Glide.with(this).load(imagesUrl[0]).into(Chapter4_img1);
        Glide.with(this).load(imagesUrl[1]).into(Chapter4_img2);
        Glide.with(this).load(imagesUrl[2]).into(Chapter4_img3);
        Glide.with(this).load(imagesUrl[3]).into(Chapter4_img4);
        Glide.with(this).load(imagesUrl[4]).into(Chapter4_img5);
        Glide.with(this).load(imagesUrl[5]).into(Chapter4_img6);
        Glide.with(this).load(imagesUrl[6]).into(Chapter4_img7);
        Glide.with(this).load(imagesUrl[7]).into(Chapter4_img8);
        Glide.with(this).load(imagesUrl[8]).into(Chapter4_img9);
        Glide.with(this).load(imagesUrl[9]).into(Chapter4_img10);
        Glide.with(this).load(imagesUrl[10]).into(Chapter4_img11);
        Glide.with(this).load(imagesUrl[11]).into(Chapter4_img12);
        Glide.with(this).load(imagesUrl[12]).into(Chapter4_img13);
        Glide.with(this).load(imagesUrl[13]).into(Chapter4_img14);
        Glide.with(this).load(imagesUrl[14]).into(Chapter4_img15);
        Glide.with(this).load(imagesUrl[15]).into(Chapter4_img16);
        Glide.with(this).load(imagesUrl[16]).into(Chapter4_img17);
        Glide.with(this).load(imagesUrl[17]).into(Chapter4_img18);
        Glide.with(this).load(imagesUrl[18]).into(Chapter4_img19);
        Glide.with(this).load(imagesUrl[19]).into(Chapter4_img20);
        Glide.with(this).load(imagesUrl[20]).into(Chapter4_img21);
        Glide.with(this).load(imagesUrl[21]).into(Chapter4_img22);
        Glide.with(this).load(imagesUrl[22]).into(Chapter4_img23);
        Glide.with(this).load(imagesUrl[23]).into(Chapter4_img24);
        Glide.with(this).load(imagesUrl[24]).into(Chapter4_img25);
        Glide.with(this).load(imagesUrl[25]).into(Chapter4_img26);
        Glide.with(this).load(imagesUrl[26]).into(Chapter4_img27);
        Glide.with(this).load(imagesUrl[27]).into(Chapter4_img28);
        Glide.with(this).load(imagesUrl[28]).into(Chapter4_img29);
        Glide.with(this).load(imagesUrl[29]).into(Chapter4_img30);


    }

    /**
     * Called when the view is torn down, possibly while the fragment itself stays alive, for
     * example on the back stack. A later pass through onViewCreated makes a fresh handler and ad
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, so the hide
        // runnable cannot fire on a progress bar from the discarded view.
        handler.removeCallbacksAndMessages(null);
        // Releases the banner's resources. The field keeps pointing at the destroyed view until
        // onViewCreated reassigns it.
        mAdView.destroy();
    }
}
