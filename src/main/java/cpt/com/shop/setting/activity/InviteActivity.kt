/*
 * Shows an invite page: on start it asks the presenter for share data, and when the "share"
 * response arrives it loads the poster image with Glide and renders the returned url as a QR code
 * beside it. The QR code is built on the IO dispatcher and handed to the main thread through the
 * handler, which also shows the save toast. Saving downloads the poster again over HTTP, draws a
 * 200-pixel QR code into its bottom-right corner and writes the result to the gallery. The share
 * buttons pass url on, so they carry a link only once the response has arrived.
 */
package cpt.com.shop.setting.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityInviteBinding
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.util.JsonUtil
import cpt.com.util.PhotoUtils
import cpt.com.util.ShareUtil
import cpt.com.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Hashtable

class InviteActivity : BaseActivity<SettingPresenter>() {
    private lateinit var binding: ActivityInviteBinding
    /**
     * Starts at 0; only the second share button sets it, to 1, and nothing shown resets it.
     */
    var type = 0
    /**
     * Stays null until the "share" response is parsed in onSuccess.
     */
    var url: String? = null
    /**
     * Poster image address from the same response; empty until then.
     */
    var img = ""
    override fun createPresenter(): SettingPresenter {
       return SettingPresenter(this)
    }

    override fun getLayoutView(): View {
        binding=ActivityInviteBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text="分享好友"

    }
    override fun initData() {
        super.initData()
        // The reply comes back through onSuccess with type "share".
        presenter.share(this)
    }
    override fun onSuccess(type: String, data: String) {
        super.onSuccess(type, data)
        if (type=="share"){
           // img and url sit inside the response's "result" object, so it is extracted first.
           val result = JsonUtil.getStringData(data,"result")
            img = JsonUtil.getStringData(result,"img")
            url = JsonUtil.getStringData(result,"url")
            Glide.with(context).load(img).into(binding.inviteImage)

            // runBlocking holds the calling thread until the launched child finishes, so the QR
            // code is encoded on the IO dispatcher while onSuccess waits; the bitmap reaches the
            // view through the handler, tagged with arg1 = 2.
            runBlocking (Dispatchers.IO) {
                launch {
                    val bitmap = generateBitmap(url!!,200,200,true)
                    val message = Message()
                    message.arg1=2
                    message.obj=bitmap
                    handler.sendMessage(message)
                }
            }
        }
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v!!.id){
            R.id.shareLinear ->{
                // Both link buttons send the same url and title and differ only in the boolean
                // passed to ShareUtil.
                ShareUtil().shareWeb(this,false,url,"橙拼团","",null)
            }
            R.id.shareLinear2 ->{
                type = 1
                ShareUtil().shareWeb(this,true,url,"橙拼团","",null)
            }
            R.id.shareLinear3 ->{
                saveImage()
            }
        }

    }
    fun share(){
        CoroutineScope(Dispatchers.IO).launch {
            launch {
                // Unlike generateBitmap, createQRCode draws the cropped matrix into a fixed square
                // of the given size.
                val codeBitmap = createQRCode(url ?: return@launch,200)
                val posterBitmap = getBitmap(img)
                val mergedBitmap = mergeBitmap(posterBitmap ?: return@launch,codeBitmap ?: return@launch)
                ShareUtil().sharePicture(this@InviteActivity, mergedBitmap,type)
            }
        }
    }
    fun saveImage(){
        // The download runs off the UI thread; the handler brings the result back to it.
        CoroutineScope(Dispatchers.IO).launch {
            launch {
                // Nothing is saved before the share response has set url, or when the poster
                // cannot be downloaded.
                val codeBitmap = generateBitmap(url ?: return@launch,200,200,true)
                val posterBitmap = getBitmap(img)
                val mergedBitmap = mergeBitmap(posterBitmap ?: return@launch,codeBitmap ?: return@launch)
                val photoUtils = PhotoUtils()

                // Only a successful save posts a message; its arg1 defaults to 0, so the handler
                // shows the toast.
                if (photoUtils.saveBitmapGallery(this@InviteActivity,mergedBitmap!!)){
                    val message = Message()
                    handler.sendMessage(message)
                }

            }
        }

    }
    // arg1 == 2 carries the generated QR code; any other message confirms a saved image
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.arg1==2){
                binding.codeImage.setImageBitmap(msg.obj as Bitmap)
            }else{
                ToastUtil.showToast(this@InviteActivity, "保存成功")
            }
        }
    }
    // Draws the second bitmap into the bottom-right corner of the first
    fun mergeBitmap(firstBitmap: Bitmap, secondBitmap: Bitmap): Bitmap? {
        // The result has the poster's size and the code is placed at (width − 200, height − 200),
        // so it fits fully only when it is at most 200 pixels. Example: a 750×1334 poster puts the
        // code's corner at (550, 1134).
        val bitmap = Bitmap.createBitmap(
            firstBitmap.width,
            firstBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The white fill shows through any transparent pixels of the poster.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(firstBitmap, 0f, 0f, null)
        canvas.drawBitmap(
            secondBitmap,
            (firstBitmap.width - 200).toFloat(),
            (firstBitmap.height - 200).toFloat(), null
        )
        return bitmap
    }

    fun createQRCode(text: String, widthAndHeight: Int): Bitmap? {
        val hst = Hashtable<EncodeHintType, Any>()
        hst[EncodeHintType.CHARACTER_SET] = "utf-8" //字符编码
        hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H.toString() //容错级别
        hst[EncodeHintType.MARGIN] = "1" //   设置空白边距的宽度
        val matrix = QRCodeWriter().encode(
            text, BarcodeFormat.QR_CODE,
            widthAndHeight, widthAndHeight, hst
        )
        // Cropping makes the matrix smaller than widthAndHeight, so the bounds check below leaves
        // a white strip along the right and bottom edges.
        val newMatrix = deleteWhite(matrix!!)
        val pixels = IntArray(widthAndHeight * widthAndHeight)
        for (y in 0 until widthAndHeight) {
            for (x in 0 until widthAndHeight) {
                if (x < newMatrix.width && y < newMatrix.height && newMatrix[x, y]) {
                    // -0x1000000 is opaque black in ARGB and -0x1 is opaque white.
                    pixels[y * widthAndHeight + x] = -0x1000000
                } else {
                    pixels[y * widthAndHeight + x] = -0x1
                }
            }
        }
        val bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight)
        return bitmap
    }

    fun generateBitmap(
        content: String?,
        width: Int,
        height: Int,
        isDeleteWhite: Boolean
    ): Bitmap? {
        // Any exception while encoding or building the bitmap, such as empty content, returns
        // null.
        return try {
            val hst = Hashtable<EncodeHintType, Any?>()
            hst[EncodeHintType.CHARACTER_SET] = "utf-8" //字符编码
            hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H //容错级别
            hst[EncodeHintType.MARGIN] = 1 // 设置二维码边的空度，非负数
            var matrix =
                QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst) // 生成二维码矩阵信息
            // With cropping the bitmap takes the cropped matrix size, which is usually smaller
            // than the requested width and height.
            if (isDeleteWhite) matrix = deleteWhite(matrix) //删除白边
            val iw = matrix.width
            val ih = matrix.height
            val pixels = IntArray(iw * ih)
            for (y in 0 until ih) {
                for (x in 0 until iw) {
                    if (matrix[x, y]) pixels[y * iw + x] = -0x1000000 else pixels[y * iw + x] =
                        -0x1
                }
            }
            val bitmap = Bitmap.createBitmap(iw, ih, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, iw, 0, 0, iw, ih)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    private fun deleteWhite(matrix: BitMatrix): BitMatrix {
        // enclosingRectangle gives left, top, width and height of the dark modules; adding 1 makes
        // the copy one column and one row wider. Example: [10, 10, 180, 180] gives 181×181,
        // copying source columns and rows 10 to 190.
        val rec = matrix.enclosingRectangle
        val resWidth = rec[2] + 1
        val resHeight = rec[3] + 1
        val resMatrix = BitMatrix(resWidth, resHeight)
        resMatrix.clear()
        for (i in 0 until resWidth) {
            for (j in 0 until resHeight) {
                if (matrix.get(i + rec[0], j + rec[1])) resMatrix.set(i, j)
            }
        }
        return resMatrix
    }


    /**
     * Opens a blocking HTTP connection, so callers run it on the IO dispatcher; a bad or empty
     * url, a network error or an undecodable stream leaves the result null.
     */
    fun getBitmap(url: String): Bitmap? {
        var bm: Bitmap? = null
        try {
            val aURL = URL(url)
            val conn =
                aURL.openConnection() as HttpURLConnection
            conn.doInput = true
            conn.connect()
            val inputStream = conn.inputStream
            val bis =
                BufferedInputStream(inputStream)
            bm = BitmapFactory.decodeStream(bis)
            bis.close()
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bm
    }
}
