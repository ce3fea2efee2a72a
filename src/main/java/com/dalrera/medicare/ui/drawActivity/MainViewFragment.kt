/*
 * Shows a prescription image read-only, beside the selected patient's name. newInstance stores the
 * PrescriptionFiles under "Files". onCreateView reads it back, writes its bitmap as a PNG file in
 * the app's external files directory and has the image view load that file. Unlike the drawing
 * screen, this fragment does not catch a missing argument, so onCreateView throws in that case.
 */
package com.dalrera.medicare.ui.drawActivity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalrera.medicare.databinding.FragmentViewFilesBinding
import com.dalrera.medicare.models.PrescriptionFiles
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import java.io.File
import java.io.FileOutputStream

class MainViewFragment : Fragment() {

    private val binding: FragmentViewFilesBinding by lazy {
        FragmentViewFilesBinding.inflate(
            layoutInflater
        )
    }


    /**
     * Returns a new fragment rather than configuring this one. The "Files" key must match the one
     * onCreateView reads.
     */
    fun newInstance(prescriptionFiles: PrescriptionFiles): MainViewFragment {
        val fragment = MainViewFragment()
        // Supply bitmap input as an argument.
        val args = Bundle()
        args.putSerializable("Files", prescriptionFiles)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val patient = OpdPatientListActivity.selectedPatient

        binding.tvPatName.text = "${patient.fname} ${patient.mname} ${patient.lname}"

        // The same file name is used every time, so each view overwrites the previous image.
        val outputImage = File(context?.getExternalFilesDir(null), "temp.png")
        val fos = FileOutputStream(outputImage)
        val prescriptionFiles = arguments?.getSerializable("Files") as PrescriptionFiles
        // use closes the stream after writing, so the file is complete before the image view reads
        // it on the next line.
        fos.use {
            prescriptionFiles.file.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        binding.ivImageFile.setImageURI(Uri.parse(outputImage.path))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

    }


}
