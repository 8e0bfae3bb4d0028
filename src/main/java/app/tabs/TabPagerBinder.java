package app.tabs;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 *Tabs 绑定最常见的类型，TabLayout 和 ViewPager,
 *绑定后 TabLayout 的 Tab 自定义布局的所有操作和 ViewPager 关联，
 *泛型T 的子类负责实现绑定逻辑。
 */

public abstract class TabPagerBinder<T> implements TabItemBinder<T>  {
    public TabLayout tabLayout;//Tab 的宿主
    public ViewPager viewPager;//主页面
    public List<T> items;//绑定泛型的数据集合，与 Tab 一一对应
    public int selectedIndex;//选中位置下标

    /**
     * 绑定TabLayout 和 ViewPager 封装了两者相应处理过程
     * */
    public void bind(ViewPager viewPager, TabLayout tabLayout, List<T> items, int selectedIndex){
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.items = items;
        //判断设定条件
        if(viewPager == null || tabLayout == null || items == null || selectedIndex < 0 || selectedIndex >= items.size()){
            throw new IllegalArgumentException("初始化TabLayout 参数错误！");
        }
        this.selectedIndex = selectedIndex;

        tabLayout.removeAllTabs();//移除Tabs

        viewPager.clearOnPageChangeListeners();//移除所有监听器
        tabLayout.clearOnTabSelectedListeners();//移除所有 Tab 的监听器

        //添加 ViewPage 改变和 Tab 改变的监听器
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        updateTabStyle(tab, true);//Tab选中
                        if(tab.getPosition() >= 0 && tab.getPosition() < TabPagerBinder.this.items.size()){
                            TabPagerBinder.this.selectedIndex = tab.getPosition();
                            TabPagerBinder.this.viewPager.setCurrentItem(tab.getPosition());//更新ViewPager当前项目
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        updateTabStyle(tab, false);//Tab取消选中
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                }
        );

        //逐个生成 Tabs
        for(int i = 0; i < items.size(); i++){
            //生成一个头标
           TabLayout.Tab tab = tabLayout.newTab();
           //若在布局文件中没有初次设定自定义布局，这里进行布局自定义
           if(tab.getCustomView() == null) tab.setCustomView(getLayoutId());
           //设置布局属性参数
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getCustomView().getLayoutParams();
            tab.getCustomView().setLayoutParams(layoutParams);

            //绑定View 和 数据，执行泛型子类的绑定方法，TabItemBinder实现类完整拿到Tab View 和 对应的数据对象，该实现有足够的灵活性实现所有UI存在差异的Tabs。
            bindView(tab.getCustomView(), items.get(i));
            tabLayout.addTab(tab, i == selectedIndex);//添加 Tab 到 TabLayout

        }
        //逐个刷新 Tab 的选中状态
        for(int i = 0; i<items.size(); i++){
            updateTabStyle(tabLayout.getTabAt(i), i == this.selectedIndex);
        }
    }
    /**
     * 更新 items 数据后刷新视图 控件重新赋值
     * */
    public void refresh(){
        if(tabLayout == null) return;//检查初始化情况

        for(int i = 0; i<tabLayout.getTabCount(); i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab != null) bindView(tab.getCustomView(), items.get(i));//TabLayout对应下标为 i 的 Tab 重新赋值
        }
    }
}
