/*
 * Shows one drawing page for the selected patient on a RasmView canvas and lets the user draw on
 * it. On view creation it starts observing the view model's file LiveData and asks the view model
 * to load the stored page for the patient's UHID, regno and page number. It then sizes the canvas
 * from DrawActivity, sets brush defaults and wires the toolbar. When the file arrives, a
 * successful status with decodable bytes puts the stored image on the canvas; otherwise a blank
 * white A4 bitmap is used. The host activity reads the finished drawing through getData.
 */
package com.dalrera.medicare.ui.drawActivity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dalrera.medicare.databinding.FragmentDrawBinding
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import com.dalnono.rasmview.RasmContext
import com.dalnono.rasmview.brushtool.data.Brush
import com.dalnono.rasmview.brushtool.data.BrushesRepository
import java.io.ByteArrayInputStream
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle key that newInstance writes and onCreate reads back.
 */
private const val PAGE_NO = "page_no"

class DrawFragment : Fragment() {
    /**
     * Stays 1 only when no arguments are set; a bundle without the key makes getInt return 0.
     */
    private var pageNo=1
    private val binding: FragmentDrawBinding by lazy {
        FragmentDrawBinding.inflate(layoutInflater)
    }
    /**
     * Blank fallback page, used by the file observer whenever no stored image can be shown.
     */
    private lateinit var bitmap: Bitmap
    private val DPI_FOR_PRINT = 300
    lateinit var rasmContext : RasmContext
    private val homeViewModel: HomeViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageNo = it.getInt(PAGE_NO)
        }
    }


    companion object {

        @JvmStatic
        fun newInstance(pageNo: Int) =
            DrawFragment().apply {
                arguments = Bundle().apply {
                    putInt(PAGE_NO, pageNo)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is registered before the load request so that the response reaches it.
        fileObserver()
        val selectedPatient = OpdPatientListActivity.selectedPatient
        (activity as DrawActivity?)?.showProgress("searching for file...")
        rasmContext = binding.rasmView.rasmContext
       // Both branches pass the same value, since pageNo is 1 in the first one.
       if(pageNo ==1){
           homeViewModel.getFileOnLoad(selectedPatient.UHID,selectedPatient.regno,1)
       }else{
           homeViewModel.getFileOnLoad(selectedPatient.UHID,selectedPatient.regno,pageNo)
       }

        binding.tvPatName.text="page: ${pageNo}"
        bitmap = createA4WhiteBitmap(context)
        // The canvas takes DrawActivity's size here; the white A4 bitmap goes on the canvas only
        // from the observer.
        rasmContext.setRasm(DrawActivity.width,DrawActivity.height)
        rasmContext.setBrushColor(Color.BLUE)
        rasmContext.brushConfig.size=.01f
        rasmContext.setRotationEnabled(false)


        val rasmState = rasmContext.state
        val brushesRepository = BrushesRepository(resources)
        val viewList = listOf(
            binding.ivReDo,
            binding.ivUnDo,
            binding.ivPencil,
            binding.ivColour,
            binding.ivErase,
            binding.ivBlue,
            binding.ivBlack,
            binding.ivRed
        )
        // Every button shares one listener, and the when block picks the action by comparing the
        // clicked view.
        for (item in viewList){
            item.setOnClickListener {
                when {
                    it == binding.ivReDo -> {
                        rasmState.redo()
                        binding.llPenSize.visibility=View.GONE
                    }
                    it == binding.ivUnDo -> {
                        rasmState.undo()
                        binding.llPenSize.visibility=View.GONE
                    }
                    it == binding.ivPencil -> {
                        rasmContext.setBrushConfig(brushesRepository[Brush.Pen])
                        // The pen button toggles the size panel, while the other buttons only hide
                        // panels.
                        binding.llPenSize.visibility=if (binding.llPenSize.visibility==View.VISIBLE) View.GONE else View.VISIBLE
                        binding.llPenColor.visibility=View.GONE
                    }
                    // The eraser leaves both panels as they are.
                    it == binding.ivErase -> {
                        rasmContext.setBrushConfig(brushesRepository[Brush.HardEraser])
                    }
                    it == binding.ivColour -> {
                        binding.llPenSize.visibility=View.GONE
                       binding.llPenColor.visibility=View.VISIBLE
                    }
                    it == binding.ivBlue -> {
                        binding.llPenSize.visibility=View.GONE
                        binding.llPenColor.visibility=View.GONE
                        rasmContext.setBrushColor(Color.BLUE)
                    }
                    it == binding.ivRed -> {
                        binding.llPenSize.visibility=View.GONE
                        rasmContext.setBrushColor(Color.RED)
                        binding.llPenColor.visibility=View.GONE
                    }
                    it == binding.ivBlack -> {
                        binding.llPenSize.visibility=View.GONE
                        rasmContext.setBrushColor(Color.BLACK)
                        binding.llPenColor.visibility=View.GONE
                    }
                }
            }
        }
        // Keeps the undo and redo buttons enabled only while the history allows them; the two
        // lines after this block set that state once for the current history.
        rasmState.addOnStateChangedListener {
            binding.ivUnDo.isEnabled = rasmState.canCallUndo()
            binding.ivReDo.isEnabled = rasmState.canCallRedo()
        }
        binding.ivUnDo.isEnabled = rasmState.canCallUndo()
        binding.ivReDo.isEnabled = rasmState.canCallRedo()
        // The brush size is (progress + 1) / 100, so progress 0 gives 0.01 and progress 49 gives
        // 0.50.
        binding.brushSizeSeekBar.setOnSeekBarChangeListener(SeekBarUserChangeListener { progress ->
            rasmContext.brushConfig.size = ((progress+1) / 100f)
        })
                return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rasmContext = binding.rasmView.rasmContext
    }

    private fun fileObserver() {
        homeViewModel.getFileToLoad.observe(viewLifecycleOwner, Observer {
            // Null values are ignored, and the progress indicator stays shown.
            if (it==null){
                return@Observer
            }
            (activity as DrawActivity?)?.hideProgress()

            // Status is compared ignoring case, so "SUCCESS" also counts.
            if (it.status.equals("success",true)) {
                try {

                    // Missing bytes or an undecodable image throw at the !! checks, and the catch
                    // falls back to the blank page.
                    val imageStream = ByteArrayInputStream(it.tblPatientFile!!)
                    val theImage = BitmapFactory.decodeStream(imageStream)

                    // The stored image is scaled without filtering to the canvas size, so it fills
                    // the drawing surface exactly.
                    rasmContext.setRasm(Bitmap.createScaledBitmap(
                        theImage!!, DrawActivity.width, DrawActivity.height,
                        false
                    ))
                }
                catch (ex: Exception){
                    rasmContext.setRasm(bitmap)

                }
                (activity as DrawActivity?)?.hideProgress()
            }else rasmContext.setRasm(bitmap)
        })
    }
    /**
     * Returns the canvas as it now stands, strokes included.
     */
    fun getData(): Bitmap {
        return rasmContext.exportRasm()
    }
    /**
     * At 300 DPI there are about 11.811 px per mm, so 210 mm rounds to 2480 px and 297 mm to 3508
     * px.
     */
    fun createA4WhiteBitmap(context: Context?): Bitmap {
        val widthMm = 210   // A4 width in mm
        val heightMm = 297  // A4 height in mm

        // Convert mm → pixels
        val pxPerMm = DPI_FOR_PRINT / 25.4f
        val widthPx = (widthMm * pxPerMm).roundToInt()
        val heightPx = (heightMm * pxPerMm).roundToInt()

        // Create bitmap
        val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)

        // Fill with white
        bitmap.eraseColor(Color.WHITE)

        // Set density so Android knows the DPI
        bitmap.density = context?.resources?.displayMetrics?.densityDpi!!
        return bitmap
    }
}
