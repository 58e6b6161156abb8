// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no package registry serves.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows; it follows the pages it is told of. */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
