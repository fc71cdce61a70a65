/*
 * Binds the fragment_main_quiz_engine layout, whose root must be a LinearLayout, to one required
 * RecyclerView. inflate builds the tree and passes it to bind, which looks up recyclerQuizList. If
 * that view is absent, bind throws a NullPointerException naming the id, so a returned binding
 * always holds both views.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;

public final class FragmentMainQuizEngineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerQuizList;

  public FragmentMainQuizEngineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerQuizList) {
    this.rootView = rootView;
    this.recyclerQuizList = recyclerQuizList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainQuizEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainQuizEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the root passed to bind
    // is the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.fragment_main_quiz_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainQuizEngineBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.recyclerQuizList;
      RecyclerView recyclerQuizList = rootView.findViewById(id);
      if (recyclerQuizList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here instead
      // of the missing-view error.
      return new FragmentMainQuizEngineBinding((LinearLayout) rootView, recyclerQuizList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
