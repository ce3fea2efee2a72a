/*
 * Shows a drawing screen over a prescription image so the user can write on it and later get the
 * result back. A caller creates the fragment through newInstance with a PrescriptionFiles object.
 * onCreateView reads that object back, or falls back to a bundled drawable when none can be read.
 * It then sizes the canvas, loads the image and wires the toolbar buttons and the brush-size
 * slider to the shared rasmContext. getData exports the current drawing and depends on
 * onCreateView having run first.
 */
package com.dalrera.medicare.ui.drawActivity

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalrera.medicare.R
import com.dalrera.medicare.databinding.FragmentDrawBinding
import com.dalrera.medicare.models.PrescriptionFiles
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import com.dalnono.rasmview.RasmContext
import com.dalnono.rasmview.brushtool.data.Brush
import com.dalnono.rasmview.brushtool.data.BrushesRepository

class MainDrawFragment : Fragment() {

    /**
     * Inflated lazily on first use and kept for the fragment's lifetime, so onCreateView,
     * onViewCreated and the click handlers all reach the same view objects.
     */
    private val binding: FragmentDrawBinding by lazy { FragmentDrawBinding.inflate(layoutInflater) }
    private lateinit var bitmap: Bitmap
    lateinit var rasmContext: RasmContext

    /**
     * Builds and returns a separate fragment and leaves the instance it is called on unchanged.
     * The "Files" key must match the one onCreateView reads.
     */
    fun newInstance(prescriptionFiles: PrescriptionFiles): MainDrawFragment {
        val fragment = MainDrawFragment()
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

        // Reads a patient held statically on OpdPatientListActivity, so one must already be
        // selected there when this screen opens.
        val patient = OpdPatientListActivity.selectedPatient

        rasmContext = binding.rasmView.rasmContext

        binding.tvPatName.text = "${patient.fname} ${patient.mname} ${patient.lname}"

        try {
            // If the arguments or the "Files" entry are missing, casting null to a non-null type
            // throws, and the catch below loads the letterhead drawable instead.
            val prescriptionFiles = arguments?.getSerializable("Files") as PrescriptionFiles
            bitmap = prescriptionFiles.file
            Log.v("bitmap", bitmap.toString())

        } catch (e: Exception) {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.letterhead_example)

        }

        // Uses the full display width and a height 1.414 times that width; for example, 1080 px
        // wide gives 1527 px high after truncation.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = (Resources.getSystem().displayMetrics.widthPixels * 1.414).toInt()

        // The canvas size is set before the bitmap is placed on it.
        rasmContext.setRasm(width, height)
        rasmContext.setRasm(bitmap)
        rasmContext.brushColor = Color.BLUE
        // A starting size of 0.01 equals what the seek bar produces at progress 0.
        rasmContext.brushConfig.size = 1f / 100
        rasmContext.isRotationEnabled = false
        // This state object is shared by the undo and redo clicks and by the listener that enables
        // those buttons.
        val rasmState = rasmContext.state
        val brushesRepository = BrushesRepository(resources)

        // Define onClickListener to apply it to all the view at once.
        val onClickListener: (view: View) -> Unit = { view ->
            when (view) {
                binding.ivReDo -> {
                    rasmState.redo()
                    binding.llPenSize.visibility = View.GONE
                }

                binding.ivUnDo -> {
                    rasmState.undo();binding.llPenSize.visibility = View.GONE
                }

                // Tapping the pen toggles the size panel, so a second tap hides it. It also always
                // closes the colour panel.
                binding.ivPencil -> {
                    rasmContext.brushConfig = brushesRepository[Brush.Pen]
                    binding.llPenSize.visibility =
                        if ((binding.llPenSize.visibility == View.VISIBLE).not()) View.VISIBLE else View.GONE
                    binding.llPenColor.visibility = View.GONE
                }

                // The eraser replaces the brush configuration but leaves both panels as they are.
                binding.ivErase -> rasmContext.brushConfig = brushesRepository[Brush.HardEraser]
                binding.ivColour -> {
                    binding.llPenSize.visibility = View.GONE
                    binding.llPenColor.visibility = View.VISIBLE
                }
                // Each colour choice closes both panels and changes only the colour, keeping the
                // current brush configuration.
                binding.ivBlue -> {
                    binding.llPenSize.visibility = View.GONE
                    binding.llPenColor.visibility = View.GONE


                    rasmContext.brushColor = Color.BLUE
                }

                binding.ivRed -> {
                    binding.llPenSize.visibility = View.GONE
                    rasmContext.brushColor = Color.RED
                    binding.llPenColor.visibility = View.GONE
                }

                binding.ivBlack -> {
                    binding.llPenSize.visibility = View.GONE
                    rasmContext.brushColor = Color.BLACK
                    binding.llPenColor.visibility = View.GONE

                }
            }
        }

        // All eight toolbar views share the one listener. A view left out of this list gets no
        // click handling, even if the when above has a branch for it.
        listOf(
            binding.ivReDo,
            binding.ivUnDo,
            binding.ivPencil,
            binding.ivColour,
            binding.ivErase,
            binding.ivBlue,
            binding.ivBlack,
            binding.ivRed,
        ).forEach { it.setOnClickListener(onClickListener) }

        // Re-evaluates undo and redo availability each time the drawing state reports a change.
        rasmState.addOnStateChangedListener {
            binding.ivUnDo.isEnabled = rasmState.canCallUndo()
            binding.ivReDo.isEnabled = rasmState.canCallRedo()
        }


        // Sets the starting enabled state directly, so the buttons are correct before any change
        // is reported.
        binding.ivUnDo.isEnabled = rasmState.canCallUndo()
        binding.ivReDo.isEnabled = rasmState.canCallRedo()

        // Maps progress p to (p + 1) / 100, so 0 gives 0.01 and 49 gives 0.5, and the size is
        // never zero. The change applies to whichever brushConfig is current, and a later pen or
        // eraser tap replaces that configuration.
        binding.brushSizeSeekBar.setOnSeekBarChangeListener(SeekBarUserChangeListener(onProgressChanged = { progress ->
            rasmContext.brushConfig.size = ((progress + 1) / 100f)
        }))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rasmContext = binding.rasmView.rasmContext
    }


    /**
     * Returns the drawing as a bitmap; it only works after onCreateView has set rasmContext, and
     * otherwise the lateinit access throws.
     */
    fun getData(): Bitmap {
        return rasmContext.exportRasm()
    }

}
