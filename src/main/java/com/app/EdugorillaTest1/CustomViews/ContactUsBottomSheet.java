package com.app.EdugorillaTest1.CustomViews;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Placeholder until the real sheet lands (issue 7). */
public class ContactUsBottomSheet extends BottomSheetDialogFragment {
}
