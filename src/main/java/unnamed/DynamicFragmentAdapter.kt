package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrera.medicare.ui.drawActivity.MainDrawFragment

/**
 * The drawing pages of DrawActivityV2, one tab each, kept so their drawings can be read back.
 */
class DynamicFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * fragments and titles are parallel lists: a tab's title shares its page's index.
     */
    private val fragments = ArrayList<MainDrawFragment>()
    private val titles = ArrayList<String>()

    fun addFragment(fragment: MainDrawFragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * This lets DrawActivityV2 reach a page to read its drawing back.
     */
    fun getFragment(position: Int) = fragments[position]

    fun getTabTitle(position: Int) = titles[position]

    override fun getItemCount() = fragments.size

    /**
     * The same instance is returned each time, so what was drawn on it stays readable through
     * getFragment.
     */
    override fun createFragment(position: Int) = fragments[position]
}
