/*
 * Reads one JSON string from the "contact_details" preferences file, under contact_details_value,
 * and shows its phone and email fields in the sheet.
 */
package com.app.EdugorillaTest1.CustomViews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The support phone and email, from the contact details the dashboard saved with the exam's
 * feature status.
 */
public class ContactUsBottomSheet extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_contact_us, container, false);
        // Falls back to "{}" when nothing is saved, which parses to an empty object; optString
        // then gives empty text for both fields.
        String saved = requireContext().getSharedPreferences("contact_details", Context.MODE_PRIVATE)
                .getString("contact_details_value", "{}");
        try {
            JSONObject details = new JSONObject(saved);
            ((TextView) root.findViewById(R.id.tv_contact_phone)).setText(details.optString("phone"));
            ((TextView) root.findViewById(R.id.tv_contact_email)).setText(details.optString("email"));
        } catch (JSONException e) {
            // Saved text that is not valid JSON is only logged, and the sheet still opens with the
            // layout's own text.
            e.printStackTrace();
        }
        return root;
    }
}
