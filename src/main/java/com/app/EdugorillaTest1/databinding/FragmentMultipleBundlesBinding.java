/*
 * Holds typed references to the views of the fragment_multiple_bundles layout, so callers reach
 * widgets through final fields instead of repeated lookups. The two inflate methods build the view
 * tree and hand it to bind. bind looks up each required id in a fixed sequence and passes the
 * results, by position, to the constructor. It either returns a fully populated object or throws
 * NullPointerException naming the first id it could not find, so no object it builds has a null
 * field. Beyond these references the object keeps no state, and getRoot returns the top
 * RelativeLayout.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;

/**
 * Each field is assigned once in the constructor and never changes, so a binding stays tied to the
 * one view tree it was built from; inflating again yields a new object with new references.
 */
public final class FragmentMultipleBundlesBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind fills it by casting the view it was given, so it is that
   * same object, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bookImageView;

  @NonNull
  public final RadioButton booksButton;

  @NonNull
  public final CardView booksCardView;

  @NonNull
  public final TextView booksCost;

  @NonNull
  public final TextView booksDiscountPercent;

  @NonNull
  public final LinearLayout booksIvHolderLayout;

  @NonNull
  public final TextView booksSeriesName;

  @NonNull
  public final TextView booksStrikeText;

  @NonNull
  public final LinearLayout booksViewHolder;

  @NonNull
  public final TextView carouselText;

  @NonNull
  public final RelativeLayout ivImageRelativeLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button mBtnProceedToPayment;

  @NonNull
  public final LinearLayout mockViewHolder;

  @NonNull
  public final ImageView myImageView;

  @NonNull
  public final RadioButton piButton;

  @NonNull
  public final CardView piCardView;

  @NonNull
  public final TextView piCost;

  @NonNull
  public final TextView piDiscountPercent;

  @NonNull
  public final LinearLayout piIvHolderLayout;

  @NonNull
  public final TextView piStrikeText;

  @NonNull
  public final ImageView previewInfoImageView;

  @NonNull
  public final RelativeLayout proceedToPay;

  /**
   * The four spinners are found by separate ids and returned as-is; bind sets no adapter, listener
   * or selection on them, so the caller must do that.
   */
  @NonNull
  public final Spinner spinnerBook;

  @NonNull
  public final Spinner spinnerMock;

  @NonNull
  public final Spinner spinnerTestSeries;

  @NonNull
  public final Spinner spinnerVideos;

  @NonNull
  public final RadioButton testButton;

  @NonNull
  public final TextView testDiscountPercent;

  @NonNull
  public final LinearLayout testIvHolderLayout;

  @NonNull
  public final TextView testMonthlyCost;

  @NonNull
  public final TextView testPriceStrikeText;

  @NonNull
  public final TextView testSeriesName;

  @NonNull
  public final LinearLayout testViewHolder;

  @NonNull
  public final TextView totalAmountToPay;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final ImageView tsDescription;

  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final ImageView videoDescription;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final RadioButton videosButton;

  @NonNull
  public final TextView videosCourseName;

  @NonNull
  public final TextView videosDiscountPercent;

  @NonNull
  public final LinearLayout videosIvHolderLayout;

  @NonNull
  public final TextView videosMonthlyCost;

  @NonNull
  public final TextView videosStrikeText;

  @NonNull
  public final LinearLayout videosViewHolder;

  @NonNull
  public final LinearLayout views;

  public FragmentMultipleBundlesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookImageView, @NonNull RadioButton booksButton,
      @NonNull CardView booksCardView, @NonNull TextView booksCost,
      @NonNull TextView booksDiscountPercent, @NonNull LinearLayout booksIvHolderLayout,
      @NonNull TextView booksSeriesName, @NonNull TextView booksStrikeText,
      @NonNull LinearLayout booksViewHolder, @NonNull TextView carouselText,
      @NonNull RelativeLayout ivImageRelativeLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull Button mBtnProceedToPayment,
      @NonNull LinearLayout mockViewHolder, @NonNull ImageView myImageView,
      @NonNull RadioButton piButton, @NonNull CardView piCardView, @NonNull TextView piCost,
      @NonNull TextView piDiscountPercent, @NonNull LinearLayout piIvHolderLayout,
      @NonNull TextView piStrikeText, @NonNull ImageView previewInfoImageView,
      @NonNull RelativeLayout proceedToPay, @NonNull Spinner spinnerBook,
      @NonNull Spinner spinnerMock, @NonNull Spinner spinnerTestSeries,
      @NonNull Spinner spinnerVideos, @NonNull RadioButton testButton,
      @NonNull TextView testDiscountPercent, @NonNull LinearLayout testIvHolderLayout,
      @NonNull TextView testMonthlyCost, @NonNull TextView testPriceStrikeText,
      @NonNull TextView testSeriesName, @NonNull LinearLayout testViewHolder,
      @NonNull TextView totalAmountToPay, @NonNull TextView totalCost,
      @NonNull ImageView tsDescription, @NonNull CardView videoCardView,
      @NonNull ImageView videoDescription, @NonNull ImageView videoIv,
      @NonNull RadioButton videosButton, @NonNull TextView videosCourseName,
      @NonNull TextView videosDiscountPercent, @NonNull LinearLayout videosIvHolderLayout,
      @NonNull TextView videosMonthlyCost, @NonNull TextView videosStrikeText,
      @NonNull LinearLayout videosViewHolder, @NonNull LinearLayout views) {
    // Plain assignments only; nothing here reads or changes the views, so constructing a binding
    // has no effect on the tree.
    this.rootView = rootView;
    this.bookImageView = bookImageView;
    this.booksButton = booksButton;
    this.booksCardView = booksCardView;
    this.booksCost = booksCost;
    this.booksDiscountPercent = booksDiscountPercent;
    this.booksIvHolderLayout = booksIvHolderLayout;
    this.booksSeriesName = booksSeriesName;
    this.booksStrikeText = booksStrikeText;
    this.booksViewHolder = booksViewHolder;
    this.carouselText = carouselText;
    this.ivImageRelativeLayout = ivImageRelativeLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.mBtnProceedToPayment = mBtnProceedToPayment;
    this.mockViewHolder = mockViewHolder;
    this.myImageView = myImageView;
    this.piButton = piButton;
    this.piCardView = piCardView;
    this.piCost = piCost;
    this.piDiscountPercent = piDiscountPercent;
    this.piIvHolderLayout = piIvHolderLayout;
    this.piStrikeText = piStrikeText;
    this.previewInfoImageView = previewInfoImageView;
    this.proceedToPay = proceedToPay;
    this.spinnerBook = spinnerBook;
    this.spinnerMock = spinnerMock;
    this.spinnerTestSeries = spinnerTestSeries;
    this.spinnerVideos = spinnerVideos;
    this.testButton = testButton;
    this.testDiscountPercent = testDiscountPercent;
    this.testIvHolderLayout = testIvHolderLayout;
    this.testMonthlyCost = testMonthlyCost;
    this.testPriceStrikeText = testPriceStrikeText;
    this.testSeriesName = testSeriesName;
    this.testViewHolder = testViewHolder;
    this.totalAmountToPay = totalAmountToPay;
    this.totalCost = totalCost;
    this.tsDescription = tsDescription;
    this.videoCardView = videoCardView;
    this.videoDescription = videoDescription;
    this.videoIv = videoIv;
    this.videosButton = videosButton;
    this.videosCourseName = videosCourseName;
    this.videosDiscountPercent = videosDiscountPercent;
    this.videosIvHolderLayout = videosIvHolderLayout;
    this.videosMonthlyCost = videosMonthlyCost;
    this.videosStrikeText = videosStrikeText;
    this.videosViewHolder = videosViewHolder;
    this.views = views;
  }

  /**
   * Satisfies ViewBinding with the narrowed RelativeLayout type, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call; no view is created here.
    return rootView;
  }

  /**
   * Shorthand for inflating detached. With no parent, nothing can turn the root's layout_
   * attributes into LayoutParams, and nothing is attached.
   */
  @NonNull
  public static FragmentMultipleBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet parent is still passed so the inflater can build
    // LayoutParams for the root from its layout_ attributes. Attaching is left to the step below,
    // so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_multiple_bundles, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout that contains every id below, whether or not
   * it came from inflate. findViewById also checks the root itself and returns the first match it
   * finds while walking down the tree.
   */
  @NonNull
  public static FragmentMultipleBundlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report with break; only
    // a run in which every view is found reaches the return inside it.
    missingId: {
      // Setting id before each lookup keeps the report accurate, because after a null result id
      // still holds the id that failed. Example: if books_cost is absent, the first four lookups
      // pass, id becomes R.id.books_cost, the null check breaks out, and the exception names
      // books_cost.
      id = R.id.bookImageView;
      // The assignment casts to ImageView. A view with this id but of another type throws
      // ClassCastException here instead of yielding null, and the same holds for every lookup
      // below.
      ImageView bookImageView = rootView.findViewById(id);
      if (bookImageView == null) {
        break missingId;
      }

      id = R.id.books_button;
      RadioButton booksButton = rootView.findViewById(id);
      if (booksButton == null) {
        break missingId;
      }

      id = R.id.books_card_view;
      CardView booksCardView = rootView.findViewById(id);
      if (booksCardView == null) {
        break missingId;
      }

      id = R.id.books_cost;
      TextView booksCost = rootView.findViewById(id);
      if (booksCost == null) {
        break missingId;
      }

      id = R.id.books_discount_percent;
      TextView booksDiscountPercent = rootView.findViewById(id);
      if (booksDiscountPercent == null) {
        break missingId;
      }

      id = R.id.books_iv_holder_layout;
      LinearLayout booksIvHolderLayout = rootView.findViewById(id);
      if (booksIvHolderLayout == null) {
        break missingId;
      }

      id = R.id.books_series_name;
      TextView booksSeriesName = rootView.findViewById(id);
      if (booksSeriesName == null) {
        break missingId;
      }

      id = R.id.books_strike_text;
      TextView booksStrikeText = rootView.findViewById(id);
      if (booksStrikeText == null) {
        break missingId;
      }

      id = R.id.books_view_holder;
      LinearLayout booksViewHolder = rootView.findViewById(id);
      if (booksViewHolder == null) {
        break missingId;
      }

      id = R.id.carousel_text;
      TextView carouselText = rootView.findViewById(id);
      if (carouselText == null) {
        break missingId;
      }

      // This RelativeLayout is a child found by id, separate from rootView even though both have
      // the same type.
      id = R.id.iv_image_relative_layout;
      RelativeLayout ivImageRelativeLayout = rootView.findViewById(id);
      if (ivImageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast accepts subtypes, so any Button subclass placed under this id also passes.
      id = R.id.m_btn_proceed_to_payment;
      Button mBtnProceedToPayment = rootView.findViewById(id);
      if (mBtnProceedToPayment == null) {
        break missingId;
      }

      id = R.id.mock_view_holder;
      LinearLayout mockViewHolder = rootView.findViewById(id);
      if (mockViewHolder == null) {
        break missingId;
      }

      id = R.id.myImageView;
      ImageView myImageView = rootView.findViewById(id);
      if (myImageView == null) {
        break missingId;
      }

      // This and the other RadioButtons are bound one by one, so nothing in this class groups them
      // or makes their checked states exclusive.
      id = R.id.pi_button;
      RadioButton piButton = rootView.findViewById(id);
      if (piButton == null) {
        break missingId;
      }

      id = R.id.pi_card_view;
      CardView piCardView = rootView.findViewById(id);
      if (piCardView == null) {
        break missingId;
      }

      id = R.id.pi_cost;
      TextView piCost = rootView.findViewById(id);
      if (piCost == null) {
        break missingId;
      }

      id = R.id.pi_discount_percent;
      TextView piDiscountPercent = rootView.findViewById(id);
      if (piDiscountPercent == null) {
        break missingId;
      }

      id = R.id.pi_iv_holder_layout;
      LinearLayout piIvHolderLayout = rootView.findViewById(id);
      if (piIvHolderLayout == null) {
        break missingId;
      }

      id = R.id.pi_strike_text;
      TextView piStrikeText = rootView.findViewById(id);
      if (piStrikeText == null) {
        break missingId;
      }

      id = R.id.preview_info_imageView;
      ImageView previewInfoImageView = rootView.findViewById(id);
      if (previewInfoImageView == null) {
        break missingId;
      }

      id = R.id.proceed_to_pay;
      RelativeLayout proceedToPay = rootView.findViewById(id);
      if (proceedToPay == null) {
        break missingId;
      }

      id = R.id.spinner_book;
      Spinner spinnerBook = rootView.findViewById(id);
      if (spinnerBook == null) {
        break missingId;
      }

      id = R.id.spinner_mock;
      Spinner spinnerMock = rootView.findViewById(id);
      if (spinnerMock == null) {
        break missingId;
      }

      id = R.id.spinner_test_series;
      Spinner spinnerTestSeries = rootView.findViewById(id);
      if (spinnerTestSeries == null) {
        break missingId;
      }

      id = R.id.spinner_videos;
      Spinner spinnerVideos = rootView.findViewById(id);
      if (spinnerVideos == null) {
        break missingId;
      }

      id = R.id.test_button;
      RadioButton testButton = rootView.findViewById(id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.test_discount_percent;
      TextView testDiscountPercent = rootView.findViewById(id);
      if (testDiscountPercent == null) {
        break missingId;
      }

      id = R.id.test_iv_holder_layout;
      LinearLayout testIvHolderLayout = rootView.findViewById(id);
      if (testIvHolderLayout == null) {
        break missingId;
      }

      id = R.id.test_monthly_cost;
      TextView testMonthlyCost = rootView.findViewById(id);
      if (testMonthlyCost == null) {
        break missingId;
      }

      id = R.id.test_price_strike_text;
      TextView testPriceStrikeText = rootView.findViewById(id);
      if (testPriceStrikeText == null) {
        break missingId;
      }

      id = R.id.test_series_name;
      TextView testSeriesName = rootView.findViewById(id);
      if (testSeriesName == null) {
        break missingId;
      }

      id = R.id.test_view_holder;
      LinearLayout testViewHolder = rootView.findViewById(id);
      if (testViewHolder == null) {
        break missingId;
      }

      id = R.id.total_amount_to_pay;
      TextView totalAmountToPay = rootView.findViewById(id);
      if (totalAmountToPay == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = rootView.findViewById(id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.ts_description;
      ImageView tsDescription = rootView.findViewById(id);
      if (tsDescription == null) {
        break missingId;
      }

      id = R.id.video_card_view;
      CardView videoCardView = rootView.findViewById(id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.video_description;
      ImageView videoDescription = rootView.findViewById(id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = rootView.findViewById(id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.videos_button;
      RadioButton videosButton = rootView.findViewById(id);
      if (videosButton == null) {
        break missingId;
      }

      id = R.id.videos_course_name;
      TextView videosCourseName = rootView.findViewById(id);
      if (videosCourseName == null) {
        break missingId;
      }

      id = R.id.videos_discount_percent;
      TextView videosDiscountPercent = rootView.findViewById(id);
      if (videosDiscountPercent == null) {
        break missingId;
      }

      id = R.id.videos_iv_holder_layout;
      LinearLayout videosIvHolderLayout = rootView.findViewById(id);
      if (videosIvHolderLayout == null) {
        break missingId;
      }

      id = R.id.videos_monthly_cost;
      TextView videosMonthlyCost = rootView.findViewById(id);
      if (videosMonthlyCost == null) {
        break missingId;
      }

      id = R.id.videos_strike_text;
      TextView videosStrikeText = rootView.findViewById(id);
      if (videosStrikeText == null) {
        break missingId;
      }

      id = R.id.videos_view_holder;
      LinearLayout videosViewHolder = rootView.findViewById(id);
      if (videosViewHolder == null) {
        break missingId;
      }

      // The last lookup. Lookups stop at the first missing id, so a layout that lacks several ids
      // reports only the earliest one in this order.
      id = R.id.views;
      LinearLayout views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      // Arguments are positional, and many share a type: 18 TextViews and 11 LinearLayouts.
      // Swapping two of the same type would still compile while wiring fields to the wrong
      // widgets, so this order must match the constructor's parameters. The RelativeLayout cast
      // runs only after every lookup succeeds, so a tree with all the ids but another root type
      // throws ClassCastException, not the missing-view error.
      return new FragmentMultipleBundlesBinding((RelativeLayout) rootView, bookImageView,
          booksButton, booksCardView, booksCost, booksDiscountPercent, booksIvHolderLayout,
          booksSeriesName, booksStrikeText, booksViewHolder, carouselText, ivImageRelativeLayout,
          linearLayout1, linearLayout2, mBtnProceedToPayment, mockViewHolder, myImageView, piButton,
          piCardView, piCost, piDiscountPercent, piIvHolderLayout, piStrikeText,
          previewInfoImageView, proceedToPay, spinnerBook, spinnerMock, spinnerTestSeries,
          spinnerVideos, testButton, testDiscountPercent, testIvHolderLayout, testMonthlyCost,
          testPriceStrikeText, testSeriesName, testViewHolder, totalAmountToPay, totalCost,
          tsDescription, videoCardView, videoDescription, videoIv, videosButton, videosCourseName,
          videosDiscountPercent, videosIvHolderLayout, videosMonthlyCost, videosStrikeText,
          videosViewHolder, views);
    }
    // Reached only through a break, so id is the first missing one. getResourceName returns a
    // package:type/entry string, for example one ending in id/books_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller that wants to handle a
    // layout lacking an id must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
