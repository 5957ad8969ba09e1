/*
 * Shows a tab with a horizontal category strip, three featured items and a vertical list of the
 * remaining items. Every tap stores a type and an index in this fragment's state, then calls
 * refresh. openDetail later reads that same state to choose which screen to start. The type is 0
 * for a category and 1 for an article, and the index is measured in the coordinates of whichever
 * source that type uses. populateData fills the header and the list from one shared dataList.
 */
package tai.mengzhu.circle.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gbfsrs.ypnluq.leur.R
import tai.mengzhu.circle.R as CircleR
import tai.mengzhu.circle.activty.ArticleDetailActivity
import tai.mengzhu.circle.activty.MoretypeActivity
import tai.mengzhu.circle.ad.AdFragment
import tai.mengzhu.circle.adapter.Tab2Adapter
import tai.mengzhu.circle.adapter.Tab2typeAdapter
import tai.mengzhu.circle.data.DataRepository
import tai.mengzhu.circle.entity.DataModel
import java.util.Random

class Tab2Fragment : AdFragment() {
    lateinit var dataList: ArrayList<DataModel>
    /**
     * Starts at -1. Every click handler overwrites it together with type, so it is only read after
     * a tap has set it.
     */
    private var selectedIndex = -1
    /**
     * openDetail has no branch for -1, so it starts nothing until a tap sets this to 0 or 1.
     */
    private var type = -1

    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    lateinit var typeAdapter: Tab2typeAdapter
    lateinit var contentAdapter: Tab2Adapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_tab2
    }


    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(CircleR.id.rvType).apply {
            setLayoutManager(LinearLayoutManager(fragmentActivity, RecyclerView.HORIZONTAL, false))
            typeAdapter = Tab2typeAdapter()
            adapter = typeAdapter
            typeAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // In category mode the index is a position in typeAdapter, not in dataList.
                    setType(0)
                    setSelectedIndex(position)
                    refresh()
                }
            })
        }
        requireView().findViewById<RecyclerView>(CircleR.id.rvContent).apply {
            setLayoutManager(LinearLayoutManager(fragmentActivity))
            contentAdapter = Tab2Adapter(true)
            adapter = contentAdapter
            contentAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Row p of the list is dataList[p + 3]; for example, tapping row 0 selects
                    // dataList[3], the first item not shown in the header.
                    setType(1)
                    // the first three items are shown in the header, the list starts after them
                    setSelectedIndex(position+3)
                    refresh()
                }
            })
        }
        // The three header images select dataList indexes 0, 1 and 2 directly, with no offset.
        requireView().findViewById<ImageView>(CircleR.id.ivItemClick1).apply {
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    setType(1)
                    setSelectedIndex(0)
                    refresh()
                }
            })
        }
        requireView().findViewById<ImageView>(CircleR.id.ivItemClick2).apply {
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    setType(1)
                    setSelectedIndex(1)
                    refresh()
                }
            })
        }
        requireView().findViewById<ImageView>(CircleR.id.ivItemClick3).apply {
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    setType(1)
                    setSelectedIndex(2)
                    refresh()
                }
            })
        }
        // Must run after contentAdapter is assigned above, because populateData calls setList on
        // it and reading an unassigned lateinit property throws.
        populateData()
    }

    override fun openDetail() {
        super.openDetail()
        // 1: article detail, 0: category list
        when (type) {
            1 -> {
                // selectedIndex is in dataList coordinates here: 0 to 2 come from the header and 3
                // or more come from the list.
                val dataModel =dataList[selectedIndex]
                ArticleDetailActivity.start(
                    fragmentActivity, dataModel.title,
                    dataModel.content
                )
            }
            0 -> {
               // Looks up the tapped category by the adapter position saved in the rvType click
               // handler.
               MoretypeActivity.start(fragmentActivity,typeAdapter.getItem(selectedIndex).title)

            }
        }
    }

    private fun populateData() {
        // The header reads indexes 0 to 2 and subList starts at 3, so fewer than three items makes
        // this method throw. Exactly three items gives an empty list below the header.
        dataList = DataRepository.getData(3) as ArrayList<DataModel>
        // subList is a view backed by dataList rather than a separate list.
        contentAdapter.setList(dataList.subList(3, dataList.size))
        Glide.with(fragmentActivity).load(dataList[0].img)
            .into(requireView().findViewById<ImageView>(CircleR.id.ivItem1))
        Glide.with(fragmentActivity).load(dataList[1].img)
            .into(requireView().findViewById<ImageView>(CircleR.id.ivItem2))
        Glide.with(fragmentActivity).load(dataList[2].img)
            .into(requireView().findViewById<ImageView>(CircleR.id.ivItem3))


        requireView().findViewById<TextView>(CircleR.id.tvItem1).setText(dataList[0].title)
        // Each score is a fresh random value from 0 to 9 plus a suffix. It is not stored anywhere,
        // so the scores change every time populateData runs.
        requireView().findViewById<TextView>(CircleR.id.tvItemScore1).setText(Random().nextInt(10).toString() + "分")
        requireView().findViewById<TextView>(CircleR.id.tvItem2).setText(dataList[1].title)
        requireView().findViewById<TextView>(CircleR.id.tvItemScore2).setText(Random().nextInt(10).toString() + "分")
        requireView().findViewById<TextView>(CircleR.id.tvItem3).setText(dataList[2].title)
        requireView().findViewById<TextView>(CircleR.id.tvItemScore3).setText(Random().nextInt(10).toString() + "分")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
