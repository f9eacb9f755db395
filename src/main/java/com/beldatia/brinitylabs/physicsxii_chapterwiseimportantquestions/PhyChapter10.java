/*
 * Shows a fixed list of thirty-four network images with a banner ad and a temporary progress bar.
 * onCreateView sets the activity title and inflates the layout, and onViewCreated then finds the
 * ad view, the image views and the bar. It starts the ad request, shows the bar and posts a
 * delayed task to hide it, then passes each address to Glide for the image view at the same
 * position. The Handler and AdView fields carry state from onViewCreated to onDestroyView, which
 * cancels the pending hide and destroys the ad, so onDestroyView relies on onViewCreated having
 * run first.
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

public class PhyChapter10 extends Fragment {

    /**
     * Held in a field because onDestroyView needs the same instance that onViewCreated loaded in
     * order to destroy it.
     */
    private AdView mAdView;
    /**
     * Assigned in onViewCreated on the main thread, so it posts to that thread's looper, which is
     * where view changes have to happen.
     */
    private Handler handler;

    public PhyChapter10() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getActivity() is non-null during onCreateView because the fragment is attached; the
        // title is set again on every view creation, so it comes back after a back navigation.
        getActivity().setTitle("Wave Optics");
        return inflater.inflate(R.layout.fragment_phy_chapter10, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adView id is looked up in this fragment's own inflated view, so it resolves to the
        // ad inside fragment_phy_chapter10 even if other layouts use the same id.
        mAdView = view.findViewById(R.id.adView);
        // A default request with no extras; loadAd returns at once and fills the banner
        // asynchronously.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // All thirty-four ids must exist in fragment_phy_chapter10; findViewById returns null for
        // a missing one, and the matching into() call below would then fail.
        ImageView CH10_img1 = view.findViewById(R.id.ch10_img1);
        ImageView CH10_img2 = view.findViewById(R.id.ch10_img2);
        ImageView CH10_img3 = view.findViewById(R.id.ch10_img3);
        ImageView CH10_img4 = view.findViewById(R.id.ch10_img4);
        ImageView CH10_img5 = view.findViewById(R.id.ch10_img5);
        ImageView CH10_img6 = view.findViewById(R.id.ch10_img6);
        ImageView CH10_img7 = view.findViewById(R.id.ch10_img7);
        ImageView CH10_img8 = view.findViewById(R.id.ch10_img8);
        ImageView CH10_img9 = view.findViewById(R.id.ch10_img9);
        ImageView CH10_img10 = view.findViewById(R.id.ch10_img10);
        ImageView CH10_img11 = view.findViewById(R.id.ch10_img11);
        ImageView CH10_img12 = view.findViewById(R.id.ch10_img12);
        ImageView CH10_img13 = view.findViewById(R.id.ch10_img13);
        ImageView CH10_img14 = view.findViewById(R.id.ch10_img14);
        ImageView CH10_img15 = view.findViewById(R.id.ch10_img15);
        ImageView CH10_img16 = view.findViewById(R.id.ch10_img16);
        ImageView CH10_img17 = view.findViewById(R.id.ch10_img17);
        ImageView CH10_img18 = view.findViewById(R.id.ch10_img18);
        ImageView CH10_img19 = view.findViewById(R.id.ch10_img19);
        ImageView CH10_img20 = view.findViewById(R.id.ch10_img20);
        ImageView CH10_img21 = view.findViewById(R.id.ch10_img21);
        ImageView CH10_img22 = view.findViewById(R.id.ch10_img22);
        ImageView CH10_img23 = view.findViewById(R.id.ch10_img23);
        ImageView CH10_img24 = view.findViewById(R.id.ch10_img24);
        ImageView CH10_img25 = view.findViewById(R.id.ch10_img25);
        ImageView CH10_img26 = view.findViewById(R.id.ch10_img26);
        ImageView CH10_img27 = view.findViewById(R.id.ch10_img27);
        ImageView CH10_img28 = view.findViewById(R.id.ch10_img28);
        ImageView CH10_img29 = view.findViewById(R.id.ch10_img29);
        ImageView CH10_img30 = view.findViewById(R.id.ch10_img30);
        ImageView CH10_img31 = view.findViewById(R.id.ch10_img31);
        ImageView CH10_img32 = view.findViewById(R.id.ch10_img32);
        ImageView CH10_img33 = view.findViewById(R.id.ch10_img33);
        ImageView CH10_img34 = view.findViewById(R.id.ch10_img34);
        // Must be final so the anonymous Runnable can capture it; the Runnable keeps a reference
        // to the bar until it runs or is removed.
        final ProgressBar progressBar;

        progressBar = view.findViewById(R.id.progressBar);
        // Shown at the start of each view creation; from here on only the timer changes it,
        // whatever state the image loads are in.
        progressBar.setVisibility(View.VISIBLE);

        // Hide the ProgressBar after 25.5 seconds
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            // Hides the bar once, 25500 ms after posting, on the main thread; if the view is
            // destroyed sooner, onDestroyView removes this task before it runs.
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, 25500);

        // Position matters: entry i is loaded into CH10_img(i + 1), so imgs[0] fills CH10_img1 and
        // imgs[33] fills CH10_img34. Adding or removing a view means changing this array, the
        // lookups above and the Glide calls below together, or an index will not line up.
        final String imgs[] = {"http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-01.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-02.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-03.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-04.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-05.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-06.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-07.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-08.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-09.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-10.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-11.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-12.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-13.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-14.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-15.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-16.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-17.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-18.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-19.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-20.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-21.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-22.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-23.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-24.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-25.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-26.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-27.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-28.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-29.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-30.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-31.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-32.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-33.jpg",
                "http://www.learning-site.example/assets/img/classxii/physics/chapters/Chapter10/Chapter10-34.jpg"
        };

        // Each Glide call is bound to this fragment through with(this), so requests stop when the
        // fragment stops and are cleared when it is destroyed; downloading and decoding happen off
        // the main thread, and the result is set on the target view.
        Glide.with(this).load(imgs[0]).into(CH10_img1);
        Glide.with(this).load(imgs[1]).into(CH10_img2);
        Glide.with(this).load(imgs[2]).into(CH10_img3);
        Glide.with(this).load(imgs[3]).into(CH10_img4);
        Glide.with(this).load(imgs[4]).into(CH10_img5);
        Glide.with(this).load(imgs[5]).into(CH10_img6);
        Glide.with(this).load(imgs[6]).into(CH10_img7);
        Glide.with(this).load(imgs[7]).into(CH10_img8);
        Glide.with(this).load(imgs[8]).into(CH10_img9);
        Glide.with(this).load(imgs[9]).into(CH10_img10);
        Glide.with(this).load(imgs[10]).into(CH10_img11);
        Glide.with(this).load(imgs[11]).into(CH10_img12);
        Glide.with(this).load(imgs[12]).into(CH10_img13);
        Glide.with(this).load(imgs[13]).into(CH10_img14);
        Glide.with(this).load(imgs[14]).into(CH10_img15);
        Glide.with(this).load(imgs[15]).into(CH10_img16);
        Glide.with(this).load(imgs[16]).into(CH10_img17);
        Glide.with(this).load(imgs[17]).into(CH10_img18);
        Glide.with(this).load(imgs[18]).into(CH10_img19);
        Glide.with(this).load(imgs[19]).into(CH10_img20);
        Glide.with(this).load(imgs[20]).into(CH10_img21);
        Glide.with(this).load(imgs[21]).into(CH10_img22);
        Glide.with(this).load(imgs[22]).into(CH10_img23);
        Glide.with(this).load(imgs[23]).into(CH10_img24);
        Glide.with(this).load(imgs[24]).into(CH10_img25);
        Glide.with(this).load(imgs[25]).into(CH10_img26);
        Glide.with(this).load(imgs[26]).into(CH10_img27);
        Glide.with(this).load(imgs[27]).into(CH10_img28);
        Glide.with(this).load(imgs[28]).into(CH10_img29);
        Glide.with(this).load(imgs[29]).into(CH10_img30);
        Glide.with(this).load(imgs[30]).into(CH10_img31);
        Glide.with(this).load(imgs[31]).into(CH10_img32);
        Glide.with(this).load(imgs[32]).into(CH10_img33);
        // Index 33 is the last valid position in the 34-entry array; any extra call past it would
        // throw ArrayIndexOutOfBoundsException.
        Glide.with(this).load(imgs[33]).into(CH10_img34);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token makes the handler drop every pending callback and message, so the hide task
        // does not run on a detached view.
        handler.removeCallbacksAndMessages(null);
        // Frees the banner loaded in onViewCreated; each new view creation builds and loads a
        // fresh ad.
        mAdView.destroy();
    }
}
