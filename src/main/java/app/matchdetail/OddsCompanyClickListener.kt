/*
 * Click handler for a company row in the odds list's left column. It moves the adapter's single
 * selection to the clicked row. It deselects and refreshes the previously selected bean, stores
 * the clicked bean as selectedCompany, marks the clicked row's views and its bean as selected,
 * then forwards the click to the adapter's itemClickListener if one is set.
 */
package app.matchdetail

import android.view.View
import com.mivetia.oksports.databinding.ViewholderMatchesDetailOddsListLeftBinding
import com.mivetia.oksports.matches.matchdetail.MatchesDetailOddsListFragment
import com.mivetia.oksports.model.MatchesDetailObbsCompanyEntity

class OddsCompanyClickListener(private val holder: MatchesDetailOddsListFragment.OddsListLeftAdapter.ItemViewHolder,
    private val data: MutableList<MatchesDetailObbsCompanyEntity.CompanyListBean>,
    private val position: Int,
    private val companyListBean: MatchesDetailObbsCompanyEntity.CompanyListBean) : View.OnClickListener {
                /**
                 * The selection is compared by identity (===). Clicking the row that is already
                 * selected therefore does nothing, not even the listener callback.
                 */
                override fun onClick(v: View) {
                    //前后相同则不处理
                    if (holder.adapter.selectedCompany === data.get(position)) {
                        return
                    }

                    //将之前的选中去掉
                    val temp: MatchesDetailObbsCompanyEntity.CompanyListBean? = holder.adapter.selectedCompany
                    // For example, with the old selection at index 2 and the click at index 4,
                    // item 2 gets isSelected = false and is rebound. A null or missing previous
                    // selection gives -1 and skips this step.
                    val index: Int = data.indexOf(temp)
                    if (holder.adapter.selectedCompany != null && index != -1 && index < data.size) {
                        data.get(index).isSelected = false
                        holder.adapter.notifyItemChanged(index)
                    }

                    //更新内容
                    holder.adapter.selectedCompany = data.get(position)
                    run {
                        val holderLeftBinding: ViewholderMatchesDetailOddsListLeftBinding =
                            holder.mViewBinding as ViewholderMatchesDetailOddsListLeftBinding
                        holderLeftBinding.llContent.isSelected = true
                        companyListBean.isSelected = true
                        holderLeftBinding.tvSelected.isSelected = true
                        holderLeftBinding.tvCompany.isSelected = true
                    }
                    val itemClickListener = holder.adapter.itemClickListener
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(
                            v, companyListBean, position
                        )
                    }
                }
}
