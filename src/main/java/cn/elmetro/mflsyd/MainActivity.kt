/*
 * Main screen: inflates its binding, sets it as content, then gives the ViewPager2 a
 * FragmentStateAdapter that always has one page, a new RingtoneListPageFragment. Hilt injects the
 * activity through its generated base class.
 */
package cn.elmetro.mflsyd

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.elmetro.mflsyd.databinding.ActivityMainBinding
import cn.elmetro.mflsyd.ui.fragment.RingtoneListPageFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Set in onCreate before any use; reading it earlier throws.
     */
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int) = RingtoneListPageFragment()
        }
    }
}
