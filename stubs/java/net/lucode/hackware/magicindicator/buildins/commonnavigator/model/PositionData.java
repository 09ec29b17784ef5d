package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Stand-in for MagicIndicator's PositionData (the library is not served): where a title sits in the navigator's row. */
public class PositionData {
    public int mLeft;
    public int mRight;
}
