/*
 * Lists social-feed material fetched through the presenter, previews a tapped image full-size, and
 * saves that image to the gallery with a QR code of a share link stamped into its bottom-right
 * corner. initData sends two requests, and onSuccess routes each response by its type: "share"
 * stores the link and "getFriend" builds the list adapter. Tapping an item image sets imageUrl and
 * shows the preview overlay. Tapping saveText runs saveImage on an IO coroutine, which builds the
 * QR code, downloads the image, merges the two, saves the result, then posts to handler for the
 * toast. Saving needs both the share response and a prior tap.
 */
package cpt.com.shop.main.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.view.BaseView
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityMaterialBinding
import cpt.com.shop.main.adapter.MaterialAdapter
import cpt.com.shop.main.base.MaterialInfo
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.util.JsonUtil
import cpt.com.util.PhotoUtils
import cpt.com.util.ToastUtil

import java.io.BufferedInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Hashtable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MaterialActivity : BaseActivity<SettingPresenter>() {
    private lateinit var  binding: ActivityMaterialBinding
    var type = 0
    private var url:String? = null
    var img = ""
    var imageUrl = ""
    /**
     * Created with the no-argument constructor while the activity is built, so it handles messages
     * on the main looper. That lets the IO coroutine show the toast safely, and the message
     * content is ignored.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            ToastUtil.showToast(this@MaterialActivity, "保存成功")
        }
    }

    override fun createPresenter(): SettingPresenter? {
        return SettingPresenter(this)
    }

    override fun getLayoutView(): View? {
        binding = ActivityMaterialBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "朋友圈素材"
         initDepartmentRecylerView(binding.recyclerView, 20,null)
    }

    override fun initData() {
        super.initData()
        presenter.getFriend(this)
        presenter.share(this)
    }


    override fun onClick(view: View?) {
        super.onClick(view)
        if (view!!.id == R.id.showImage) {
            binding.showRelatice.visibility = View.GONE
        }else if(view.id == R.id.saveText) {
            saveImage()
        }
    }

    fun saveImage() {
        CoroutineScope(Dispatchers.IO).launch {
            launch{
                // url comes from the "share" response and imageUrl from a tapped item. Without the
                // link or the downloaded image nothing is saved.
                val qrBitmap =  createQRCode(url ?: return@launch,200)
                val bottomBitmap = getBitmap(imageUrl)
                // If the QR code or the download came back null, the block returns early, so
                // nothing is saved and no toast appears.
                var mergedBitmap = mergeBitmap(bottomBitmap ?: return@launch,qrBitmap ?: return@launch)
               var photoUtil =  PhotoUtils()
                // The success toast is posted only when PhotoUtils reports the save succeeded.
                if(photoUtil.saveBitmapGallery(this@MaterialActivity,mergedBitmap!!))
                    handler.sendMessage(Message())
            }
        }

    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        if("share".equals(type)){
            // The link sits two levels deep in the response, read as data → result → url.
            url = JsonUtil.getStringData(JsonUtil.getStringData(data,"result"),"url")
        }else if("getFriend".equals(type)){
            var result = JsonUtil.getStringData(data,"result")
            // The TypeToken keeps the generic element type, which erasure would otherwise lose, so
            // Gson builds MaterialInfo objects rather than maps.
            var list = Gson().fromJson<ArrayList<MaterialInfo>>(result,object :TypeToken<ArrayList<MaterialInfo>>(){}.type);
            if(list!=null){
               var adapter =  MaterialAdapter(this,list)
                adapter.onItemGridListeren = (object : MaterialAdapter.OnItemGridListeren{
                    override fun onItemClick(position: Int, i: Int) {
                        var pic = list.get(position).pic
                        // pic holds several image URLs separated by commas, and i picks one of
                        // them. For example, with "a.jpg,b.jpg" and i = 1, "b.jpg" is previewed
                        // and later saved.
                        var arrays = pic.split(",")
                        imageUrl = arrays.get(i)
                        Glide.with(this@MaterialActivity).load(imageUrl).into(binding.showImage)
                        binding.showRelatice.visibility = View.VISIBLE
                    }
                })
                binding.recyclerView.adapter = adapter
            }
        }
    }

    fun saveImage(url:String) {
        CoroutineScope(Dispatchers.IO).launch {
            launch{
                // Here the same string is both the QR content and the image that gets downloaded.
                val qrBitmap =  createQRCode(url,200)
                val bottomBitmap = getBitmap(url)
                var mergedBitmap = mergeBitmap(bottomBitmap ?: return@launch,qrBitmap ?: return@launch)
                var photoUtil =  PhotoUtils()
                if(photoUtil.saveBitmapGallery(this@MaterialActivity,mergedBitmap!!))
                    handler.sendMessage(Message())
            }
        }

    }


    /**
     * 合并bitmap
     * @param firstBitmap 底图
     * @param secondBitmap 二维码
     * @return 合成bitmap
     */

    private fun mergeBitmap(firstBitmap: Bitmap, secondBitmap: Bitmap): Bitmap? {

        // The output keeps the base image's size. The white fill shows through wherever the base
        // image is transparent.
        val bitmap = Bitmap.createBitmap(firstBitmap.width, firstBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        canvas.drawBitmap(firstBitmap, 0f, 0f, null)
        // The 200 offset matches the 200-pixel QR size passed by saveImage, so the code sits flush
        // in the bottom-right corner. For example, a 1080×1920 base puts it at (880, 1720).
        canvas.drawBitmap(
            secondBitmap,
            (firstBitmap.width - 200).toFloat(),
            (firstBitmap.height - 200).toFloat(),
            null
        )
        return bitmap
    }



    /**
     * @param content
     * 内容
     * @param codeWidth
     * 二维码图片大小
     */

    private fun createQRCode(content:String, codeWidth:Int):Bitmap? {
        var qrCodeWriter = QRCodeWriter()
        try {
            val bgColor = Color.WHITE
            val qrColor = Color.BLACK
            val hintsMap = Hashtable<EncodeHintType, Any>()
            // UTF-8 lets non-ASCII content such as Chinese text be encoded.
            hintsMap[EncodeHintType.CHARACTER_SET] = "utf-8"
            val bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, codeWidth, codeWidth, hintsMap)
            // Pixels are stored row-major at index y * codeWidth + x. A width of 200 gives 40,000
            // entries, each black for a set module and white otherwise.
            val pixels = IntArray(codeWidth * codeWidth)
            for (y in 0 until codeWidth) {
                for (x in 0 until codeWidth) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * codeWidth + x] = qrColor
                    }
                    else {
                        pixels[y * codeWidth + x] = bgColor
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(codeWidth, codeWidth, Bitmap.Config.ARGB_8888)
            bitmap!!.setPixels(pixels, 0, codeWidth, 0, 0, codeWidth, codeWidth)
            return bitmap
        }
        catch (e:Exception) {
            e.printStackTrace()
            // Any encoding failure yields null, which makes saveImage stop without saving.
            return null
        }
    }


    /**
     * 网络请求图片url生成Bitmap
     * url:就是图片的网络url
     */
    fun getBitmap(url: String): Bitmap? {
        try {
            val imageUrl = URL(url)
            val conn: HttpURLConnection = imageUrl.openConnection() as HttpURLConnection
            conn.setDoInput(true)
            conn.connect()
            val inputStream: InputStream = conn.getInputStream()
            val bufferedInputStream = BufferedInputStream(inputStream)
            // decodeStream returns null for data it cannot decode. Connection or read errors are
            // caught below, and those also end in null.
            val bitmap = BitmapFactory.decodeStream(bufferedInputStream)
            bufferedInputStream.close()
            inputStream.close()
            return bitmap
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

}
