/*
 * Holds the view pages of FileViewActivity and their tab titles in two lists kept in step by
 * addFragment, so one index gives a page and its title.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrera.medicare.ui.drawActivity.MainViewFragment

/**
 * The stored pages of a prescription file in FileViewActivity, one tab each.
 */
class ViewFileFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<MainViewFragment>()
    private val titles = ArrayList<String>()

    fun addFragment(fragment: MainViewFragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    fun getTabTitle(position: Int) = titles[position]

    override fun getItemCount() = fragments.size

    /**
     * Returns the instance that was added, not a new one.
     */
    override fun createFragment(position: Int) = fragments[position]
}
