package ru.renviria.moshelper.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.renviria.moshelper.databinding.CellAchievementBinding
import ru.renviria.moshelper.ui.view.AchievementsView
import ru.telralor.pakpm.shared.binding.loadImage

/**
 * Grid of rewards for AchievementsView: each cell shows the reward's icon and title.
 */
class AchievementsAdapter : RecyclerView.Adapter<AchievementsAdapter.ViewHolder>() {

    private val items = ArrayList<AchievementsView.Reward>()

    /**
     * Replaces the shown rewards with a copy of [items].
     */
    fun setItems(items: List<AchievementsView.Reward>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CellAchievementBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reward = items[position]
        loadImage(holder.binding.iconImageView, reward.icon)
        holder.binding.titleTextView.text = reward.title
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: CellAchievementBinding) : RecyclerView.ViewHolder(binding.root)
}
