/*
 * Holds shared static tables of Android attribute resource IDs and a grab bag of static helpers.
 * The helpers serialize sorted byte strings into a flat int trie, drain a reader into a String,
 * and sniff the leading boxes of a media container. The class also implements Supplier, handing
 * out a ResultHolder around Registry.DEFAULT, and Factory, turning an IBinder into a
 * TesterCreatorProxy. Only sniffContainer and isKnownBoxType share state: the boxTypes table.
 * encodeTrie calls itself recursively and threads int offsets through the Buffers it writes. The
 * other members stand alone.
 */
package androidx.activity;

import android.app.UiModeManager;
import android.os.IBinder;
import android.os.IInterface;

import binding.Factory;

import okio.Buffer;
import okio.ByteString;

import client.TesterCreatorProxy;

import com.google.android.gms.internal.ads.be0;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.qd0;
import com.google.android.gms.internal.ads.sp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import media.SeekTable;
import media.Source;

import seek.EmptySeekMap;

import sniff.SeekMap;

import supply.Descriptor;
import supply.Registry;
import supply.ResultHolder;
import supply.Supplier;

import wrap.Wrapper;

/**
 * Has no instance fields, so every instance behaves the same for get() and asInterface(). All
 * other members are static.
 */
public final class n_2 implements Factory, Supplier {
    /**
     * Static and mutable, and nothing in this class assigns it, so it stays null until outside
     * code stores a value.
     */
    public static n_2 instance;
    /**
     * Static and mutable like instance above, and also never set inside this class.
     */
    public static UiModeManager uiModeManager;
    /**
     * Each table below is an array of attribute resource IDs. A position in the array is fixed by
     * the order written here, so reordering or inserting an entry shifts the position of every ID
     * after it.
     */
    public static final int[] nameIdTagAttrs = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] nameTagAttrs = {android.R.attr.name, android.R.attr.tag};
    /**
     * Values looked up by isKnownBoxType.
     */
    public static final int[] boxTypes = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686};
    /**
     * Built once when the class loads and shared by every caller, with 0 as its only constructor
     * argument.
     */
    public static final be0 zeroSpec = new be0(0);
    /**
     * Single shared instance created at class load with the argument 6, and never replaced since
     * the field is final.
     */
    public static final qd0 defaultPool = new qd0(6);
    /**
     * Mixes platform attribute IDs with IDs from two application resource classes. This one and
     * several tables below do the same, so their contents depend on those generated R classes.
     */
    public static final int[] colorAttrs = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            com.karumi.dexter.R.attr.alpha,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.lStar};
    public static final int[] fontProviderAttrs = {com.karumi.dexter.R.attr.fontProviderAuthority,
            com.karumi.dexter.R.attr.fontProviderCerts, com.karumi.dexter.R.attr.fontProviderFetchStrategy,
            com.karumi.dexter.R.attr.fontProviderFetchTimeout, com.karumi.dexter.R.attr.fontProviderPackage,
            com.karumi.dexter.R.attr.fontProviderQuery,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.fontProviderSystemFontFamily};
    public static final int[] fontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.font,
            com.karumi.dexter.R.attr.fontStyle, com.karumi.dexter.R.attr.fontVariationSettings,
            com.karumi.dexter.R.attr.fontWeight, com.karumi.dexter.R.attr.ttcIndex};
    public static final int[] gradientAttrs = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY};
    public static final int[] colorOffsetAttrs = {android.R.attr.color, android.R.attr.offset};
    public static final int[] actionBarAttrs = {com.karumi.dexter.R.attr.background, com.karumi.dexter.R.attr.backgroundSplit,
            com.karumi.dexter.R.attr.backgroundStacked, com.karumi.dexter.R.attr.contentInsetEnd,
            com.karumi.dexter.R.attr.contentInsetEndWithActions, com.karumi.dexter.R.attr.contentInsetLeft,
            com.karumi.dexter.R.attr.contentInsetRight, com.karumi.dexter.R.attr.contentInsetStart,
            com.karumi.dexter.R.attr.contentInsetStartWithNavigation, com.karumi.dexter.R.attr.customNavigationLayout,
            com.karumi.dexter.R.attr.displayOptions, com.karumi.dexter.R.attr.divider,
            com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.height,
            com.karumi.dexter.R.attr.hideOnContentScroll, com.karumi.dexter.R.attr.homeAsUpIndicator,
            com.karumi.dexter.R.attr.homeLayout, com.karumi.dexter.R.attr.icon,
            com.karumi.dexter.R.attr.indeterminateProgressStyle, com.karumi.dexter.R.attr.itemPadding,
            com.karumi.dexter.R.attr.logo, com.karumi.dexter.R.attr.navigationMode, com.karumi.dexter.R.attr.popupTheme,
            com.karumi.dexter.R.attr.progressBarPadding, com.karumi.dexter.R.attr.progressBarStyle,
            com.karumi.dexter.R.attr.subtitle, com.karumi.dexter.R.attr.subtitleTextStyle,
            com.karumi.dexter.R.attr.title, com.karumi.dexter.R.attr.titleTextStyle};
    public static final int[] layoutGravityAttrs = {android.R.attr.layout_gravity};
    public static final int[] minWidthAttrs = {android.R.attr.minWidth};
    public static final int[] actionModeAttrs = {com.karumi.dexter.R.attr.background, com.karumi.dexter.R.attr.backgroundSplit,
            com.karumi.dexter.R.attr.closeItemLayout, com.karumi.dexter.R.attr.height,
            com.karumi.dexter.R.attr.subtitleTextStyle, com.karumi.dexter.R.attr.titleTextStyle};
    public static final int[] alertDialogAttrs = {android.R.attr.layout, com.karumi.dexter.R.attr.buttonIconDimen,
            com.karumi.dexter.R.attr.buttonPanelSideLayout, com.karumi.dexter.R.attr.listItemLayout,
            com.karumi.dexter.R.attr.listLayout, com.karumi.dexter.R.attr.multiChoiceItemLayout,
            com.karumi.dexter.R.attr.showTitle, com.karumi.dexter.R.attr.singleChoiceItemLayout};
    public static final int[] imageViewAttrs = {android.R.attr.src, com.karumi.dexter.R.attr.srcCompat,
            com.karumi.dexter.R.attr.tint, com.karumi.dexter.R.attr.tintMode};
    public static final int[] seekBarAttrs = {android.R.attr.thumb, com.karumi.dexter.R.attr.tickMark,
            com.karumi.dexter.R.attr.tickMarkTint, com.karumi.dexter.R.attr.tickMarkTintMode};
    public static final int[] textViewAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight,
            android.R.attr.drawableStart, android.R.attr.drawableEnd};
    public static final int[] autoSizeTextAttrs = {android.R.attr.textAppearance, com.karumi.dexter.R.attr.autoSizeMaxTextSize,
            com.karumi.dexter.R.attr.autoSizeMinTextSize, com.karumi.dexter.R.attr.autoSizePresetSizes,
            com.karumi.dexter.R.attr.autoSizeStepGranularity, com.karumi.dexter.R.attr.autoSizeTextType,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.drawableBottomCompat,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.drawableEndCompat,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.drawableLeftCompat,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.drawableRightCompat,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.drawableStartCompat,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.drawableTint,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.drawableTintMode,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.drawableTopCompat,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.emojiCompatEnabled,
            com.karumi.dexter.R.attr.firstBaselineToTopHeight, com.karumi.dexter.R.attr.fontFamily,
            com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.lastBaselineToBottomHeight,
            com.karumi.dexter.R.attr.lineHeight, com.karumi.dexter.R.attr.textAllCaps,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.textLocale};
    /**
     * By far the largest table. Its entries run in the same order as they are listed, platform IDs
     * first and then library IDs, with app IDs placed among them.
     */
    public static final int[] appThemeAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
            com.karumi.dexter.R.attr.actionBarDivider, com.karumi.dexter.R.attr.actionBarItemBackground,
            com.karumi.dexter.R.attr.actionBarPopupTheme, com.karumi.dexter.R.attr.actionBarSize,
            com.karumi.dexter.R.attr.actionBarSplitStyle, com.karumi.dexter.R.attr.actionBarStyle,
            com.karumi.dexter.R.attr.actionBarTabBarStyle, com.karumi.dexter.R.attr.actionBarTabStyle,
            com.karumi.dexter.R.attr.actionBarTabTextStyle, com.karumi.dexter.R.attr.actionBarTheme,
            com.karumi.dexter.R.attr.actionBarWidgetTheme, com.karumi.dexter.R.attr.actionButtonStyle,
            com.karumi.dexter.R.attr.actionDropDownStyle, com.karumi.dexter.R.attr.actionMenuTextAppearance,
            com.karumi.dexter.R.attr.actionMenuTextColor, com.karumi.dexter.R.attr.actionModeBackground,
            com.karumi.dexter.R.attr.actionModeCloseButtonStyle,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.actionModeCloseContentDescription,
            com.karumi.dexter.R.attr.actionModeCloseDrawable, com.karumi.dexter.R.attr.actionModeCopyDrawable,
            com.karumi.dexter.R.attr.actionModeCutDrawable, com.karumi.dexter.R.attr.actionModeFindDrawable,
            com.karumi.dexter.R.attr.actionModePasteDrawable, com.karumi.dexter.R.attr.actionModePopupWindowStyle,
            com.karumi.dexter.R.attr.actionModeSelectAllDrawable, com.karumi.dexter.R.attr.actionModeShareDrawable,
            com.karumi.dexter.R.attr.actionModeSplitBackground, com.karumi.dexter.R.attr.actionModeStyle,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.actionModeTheme,
            com.karumi.dexter.R.attr.actionModeWebSearchDrawable, com.karumi.dexter.R.attr.actionOverflowButtonStyle,
            com.karumi.dexter.R.attr.actionOverflowMenuStyle, com.karumi.dexter.R.attr.activityChooserViewStyle,
            com.karumi.dexter.R.attr.alertDialogButtonGroupStyle, com.karumi.dexter.R.attr.alertDialogCenterButtons,
            com.karumi.dexter.R.attr.alertDialogStyle, com.karumi.dexter.R.attr.alertDialogTheme,
            com.karumi.dexter.R.attr.autoCompleteTextViewStyle, com.karumi.dexter.R.attr.borderlessButtonStyle,
            com.karumi.dexter.R.attr.buttonBarButtonStyle, com.karumi.dexter.R.attr.buttonBarNegativeButtonStyle,
            com.karumi.dexter.R.attr.buttonBarNeutralButtonStyle, com.karumi.dexter.R.attr.buttonBarPositiveButtonStyle,
            com.karumi.dexter.R.attr.buttonBarStyle, com.karumi.dexter.R.attr.buttonStyle,
            com.karumi.dexter.R.attr.buttonStyleSmall, com.karumi.dexter.R.attr.checkboxStyle,
            com.karumi.dexter.R.attr.checkedTextViewStyle, com.karumi.dexter.R.attr.colorAccent,
            com.karumi.dexter.R.attr.colorBackgroundFloating, com.karumi.dexter.R.attr.colorButtonNormal,
            com.karumi.dexter.R.attr.colorControlActivated, com.karumi.dexter.R.attr.colorControlHighlight,
            com.karumi.dexter.R.attr.colorControlNormal, com.karumi.dexter.R.attr.colorError,
            com.karumi.dexter.R.attr.colorPrimary, com.karumi.dexter.R.attr.colorPrimaryDark,
            com.karumi.dexter.R.attr.colorSwitchThumbNormal, com.karumi.dexter.R.attr.controlBackground,
            com.karumi.dexter.R.attr.dialogCornerRadius, com.karumi.dexter.R.attr.dialogPreferredPadding,
            com.karumi.dexter.R.attr.dialogTheme, com.karumi.dexter.R.attr.dividerHorizontal,
            com.karumi.dexter.R.attr.dividerVertical, com.karumi.dexter.R.attr.dropDownListViewStyle,
            com.karumi.dexter.R.attr.dropdownListPreferredItemHeight, com.karumi.dexter.R.attr.editTextBackground,
            com.karumi.dexter.R.attr.editTextColor, com.karumi.dexter.R.attr.editTextStyle,
            com.karumi.dexter.R.attr.homeAsUpIndicator, com.karumi.dexter.R.attr.imageButtonStyle,
            com.karumi.dexter.R.attr.listChoiceBackgroundIndicator,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.listChoiceIndicatorMultipleAnimated,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.listChoiceIndicatorSingleAnimated,
            com.karumi.dexter.R.attr.listDividerAlertDialog, com.karumi.dexter.R.attr.listMenuViewStyle,
            com.karumi.dexter.R.attr.listPopupWindowStyle, com.karumi.dexter.R.attr.listPreferredItemHeight,
            com.karumi.dexter.R.attr.listPreferredItemHeightLarge,
            com.karumi.dexter.R.attr.listPreferredItemHeightSmall,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.listPreferredItemPaddingEnd,
            com.karumi.dexter.R.attr.listPreferredItemPaddingLeft,
            com.karumi.dexter.R.attr.listPreferredItemPaddingRight,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.listPreferredItemPaddingStart,
            com.karumi.dexter.R.attr.panelBackground, com.karumi.dexter.R.attr.panelMenuListTheme,
            com.karumi.dexter.R.attr.panelMenuListWidth, com.karumi.dexter.R.attr.popupMenuStyle,
            com.karumi.dexter.R.attr.popupWindowStyle, com.karumi.dexter.R.attr.radioButtonStyle,
            com.karumi.dexter.R.attr.ratingBarStyle, com.karumi.dexter.R.attr.ratingBarStyleIndicator,
            com.karumi.dexter.R.attr.ratingBarStyleSmall, com.karumi.dexter.R.attr.searchViewStyle,
            com.karumi.dexter.R.attr.seekBarStyle, com.karumi.dexter.R.attr.selectableItemBackground,
            com.karumi.dexter.R.attr.selectableItemBackgroundBorderless,
            com.karumi.dexter.R.attr.spinnerDropDownItemStyle, com.karumi.dexter.R.attr.spinnerStyle,
            com.karumi.dexter.R.attr.switchStyle, com.karumi.dexter.R.attr.textAppearanceLargePopupMenu,
            com.karumi.dexter.R.attr.textAppearanceListItem, com.karumi.dexter.R.attr.textAppearanceListItemSecondary,
            com.karumi.dexter.R.attr.textAppearanceListItemSmall,
            com.karumi.dexter.R.attr.textAppearancePopupMenuHeader,
            com.karumi.dexter.R.attr.textAppearanceSearchResultSubtitle,
            com.karumi.dexter.R.attr.textAppearanceSearchResultTitle,
            com.karumi.dexter.R.attr.textAppearanceSmallPopupMenu,
            com.karumi.dexter.R.attr.textColorAlertDialogListItem, com.karumi.dexter.R.attr.textColorSearchUrl,
            com.karumi.dexter.R.attr.toolbarNavigationButtonStyle, com.karumi.dexter.R.attr.toolbarStyle,
            com.karumi.dexter.R.attr.tooltipForegroundColor, com.karumi.dexter.R.attr.tooltipFrameBackground,
            com.karumi.dexter.R.attr.viewInflaterClass, com.karumi.dexter.R.attr.windowActionBar,
            com.karumi.dexter.R.attr.windowActionBarOverlay, com.karumi.dexter.R.attr.windowActionModeOverlay,
            com.karumi.dexter.R.attr.windowFixedHeightMajor, com.karumi.dexter.R.attr.windowFixedHeightMinor,
            com.karumi.dexter.R.attr.windowFixedWidthMajor, com.karumi.dexter.R.attr.windowFixedWidthMinor,
            com.karumi.dexter.R.attr.windowMinWidthMajor, com.karumi.dexter.R.attr.windowMinWidthMinor,
            com.karumi.dexter.R.attr.windowNoTitle};
    public static final int[] allowStackingAttrs = {com.karumi.dexter.R.attr.allowStacking};
    public static final int[] checkMarkAttrs = {android.R.attr.checkMark,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.checkMarkCompat,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.checkMarkTint,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.checkMarkTintMode};
    public static final int[] buttonAttrs = {android.R.attr.button,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.buttonCompat,
            com.karumi.dexter.R.attr.buttonTint, com.karumi.dexter.R.attr.buttonTintMode};
    public static final int[] linearLayoutAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.karumi.dexter.R.attr.divider,
            com.karumi.dexter.R.attr.dividerPadding, com.karumi.dexter.R.attr.measureWithLargestChild,
            com.karumi.dexter.R.attr.showDividers};
    public static final int[] dropDownAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    public static final int[] menuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
            android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] menuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
            android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
            com.karumi.dexter.R.attr.actionLayout, com.karumi.dexter.R.attr.actionProviderClass,
            com.karumi.dexter.R.attr.actionViewClass, com.karumi.dexter.R.attr.alphabeticModifiers,
            com.karumi.dexter.R.attr.contentDescription, com.karumi.dexter.R.attr.iconTint,
            com.karumi.dexter.R.attr.iconTintMode, com.karumi.dexter.R.attr.numericModifiers,
            com.karumi.dexter.R.attr.showAsAction, com.karumi.dexter.R.attr.tooltipText};
    public static final int[] navigationViewAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
            android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
            com.karumi.dexter.R.attr.preserveIconSpacing, com.karumi.dexter.R.attr.subMenuArrow};
    public static final int[] popupWindowAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            com.karumi.dexter.R.attr.overlapAnchor};
    public static final int[] alertButtonPaddingAttrs = {com.karumi.dexter.R.attr.paddingBottomNoButtons,
            com.karumi.dexter.R.attr.paddingTopNoTitle};
    public static final int[] searchViewAttrs = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth,
            android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.animateMenuItems,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.animateNavigationIcon,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.autoShowKeyboard,
            com.karumi.dexter.R.attr.closeIcon, com.karumi.dexter.R.attr.commitIcon,
            com.karumi.dexter.R.attr.defaultQueryHint, com.karumi.dexter.R.attr.goIcon,
            com.karumi.dexter.R.attr.headerLayout,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.hideNavigationIcon,
            com.karumi.dexter.R.attr.iconifiedByDefault, com.karumi.dexter.R.attr.layout,
            com.karumi.dexter.R.attr.queryBackground, com.karumi.dexter.R.attr.queryHint,
            com.karumi.dexter.R.attr.searchHintIcon, com.karumi.dexter.R.attr.searchIcon,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.searchPrefixText,
            com.karumi.dexter.R.attr.submitBackground, com.karumi.dexter.R.attr.suggestionRowLayout,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.useDrawerArrowDrawable,
            com.karumi.dexter.R.attr.voiceIcon};
    public static final int[] spinnerAttrs = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt,
            android.R.attr.dropDownWidth, com.karumi.dexter.R.attr.popupTheme};
    public static final int[] switchAttrs = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb,
            com.karumi.dexter.R.attr.showText, com.karumi.dexter.R.attr.splitTrack,
            com.karumi.dexter.R.attr.switchMinWidth, com.karumi.dexter.R.attr.switchPadding,
            com.karumi.dexter.R.attr.switchTextAppearance, com.karumi.dexter.R.attr.thumbTextPadding,
            com.karumi.dexter.R.attr.thumbTint, com.karumi.dexter.R.attr.thumbTintMode, com.karumi.dexter.R.attr.track,
            com.karumi.dexter.R.attr.trackTint, com.karumi.dexter.R.attr.trackTintMode};
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, com.karumi.dexter.R.attr.fontFamily,
            com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.textAllCaps,
            com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R.attr.textLocale};
    public static final int[] toolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight,
            com.karumi.dexter.R.attr.buttonGravity, com.karumi.dexter.R.attr.collapseContentDescription,
            com.karumi.dexter.R.attr.collapseIcon, com.karumi.dexter.R.attr.contentInsetEnd,
            com.karumi.dexter.R.attr.contentInsetEndWithActions, com.karumi.dexter.R.attr.contentInsetLeft,
            com.karumi.dexter.R.attr.contentInsetRight, com.karumi.dexter.R.attr.contentInsetStart,
            com.karumi.dexter.R.attr.contentInsetStartWithNavigation, com.karumi.dexter.R.attr.logo,
            com.karumi.dexter.R.attr.logoDescription, com.karumi.dexter.R.attr.maxButtonHeight,
            com.karumi.dexter.R.attr.menu, com.karumi.dexter.R.attr.navigationContentDescription,
            com.karumi.dexter.R.attr.navigationIcon, com.karumi.dexter.R.attr.popupTheme,
            com.karumi.dexter.R.attr.subtitle, com.karumi.dexter.R.attr.subtitleTextAppearance,
            com.karumi.dexter.R.attr.subtitleTextColor, com.karumi.dexter.R.attr.title,
            com.karumi.dexter.R.attr.titleMargin, com.karumi.dexter.R.attr.titleMarginBottom,
            com.karumi.dexter.R.attr.titleMarginEnd, com.karumi.dexter.R.attr.titleMarginStart,
            com.karumi.dexter.R.attr.titleMarginTop, com.karumi.dexter.R.attr.titleMargins,
            com.karumi.dexter.R.attr.titleTextAppearance, com.karumi.dexter.R.attr.titleTextColor};
    public static final int[] viewGroupThemeAttrs = {android.R.attr.theme, android.R.attr.focusable, com.karumi.dexter.R.attr.paddingEnd,
            com.karumi.dexter.R.attr.paddingStart, com.karumi.dexter.R.attr.theme};
    public static final int[] backgroundTintAttrs = {android.R.attr.background, com.karumi.dexter.R.attr.backgroundTint,
            com.karumi.dexter.R.attr.backgroundTintMode};
    /**
     * Last table. It holds three platform IDs and nothing from the app or library resources.
     */
    public static final int[] includeAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};

    /**
     * No state to set up. The class keeps all its data in static fields.
     */
    public n_2() {}

    /**
     * The int argument is ignored, so this constructor behaves exactly like the no-argument one.
     */
    public n_2(int unused) {}

    // Writes the trie node for entries [terminalStart, terminalEndExclusive) at byteOffset, then its children.
    public static void encodeTrie(long nodeOffset, Buffer writer, int byteOffset, ArrayList terminals,
            int terminalStart, int terminalEndExclusive, ArrayList tokens) {
        // The range of entries must be non-empty. An empty range throws before anything is written
        // to writer.
        if (terminalStart >= terminalEndExclusive) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Every entry in the range must be at least byteOffset bytes long, or the byte reads at
        // byteOffset below would run past its end. The entries are expected to be sorted, so
        // entries that share a byte at an offset sit next to each other.
        for (int i = terminalStart; i < terminalEndExclusive; i++) {
            if (((ByteString) terminals.get(i)).size() < byteOffset) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Comparing only the first and last entries is enough to tell whether all entries agree at
        // byteOffset, but only because the list is sorted.
        ByteString first = (ByteString) terminals.get(terminalStart);
        ByteString last = (ByteString) terminals.get(terminalEndExclusive - 1);
        int prefixToken;
        // An entry that ends exactly at byteOffset is a prefix of all the others. Its token goes
        // into the node header as prefixToken and the range starts one entry later. When no entry
        // ends here, prefixToken is -1.
        if (byteOffset == first.size()) {
            prefixToken = ((Number) tokens.get(terminalStart)).intValue();
            terminalStart++;
            first = (ByteString) terminals.get(terminalStart);
        } else {
            prefixToken = -1;
        }
        Buffer childWriter;
        // Differing first and last bytes give a select node. Equal bytes give a scan node that
        // consumes the common run of bytes.
        if (first.getByte(byteOffset) != last.getByte(byteOffset)) {
            // Select node: one branch per distinct byte at this offset.
            int selectCount = 1;
            // Counts runs of equal bytes at byteOffset. For sorted bytes a, a, b, c this gives
            // selectCount 3.
            for (int i = terminalStart + 1; i < terminalEndExclusive; i++) {
                if (((ByteString) terminals.get(i - 1)).getByte(byteOffset) != ((ByteString) terminals.get(i)).getByte(byteOffset)) {
                    selectCount++;
                }
            }
            // Offsets are counted in 4-byte ints. The child area starts after this node's 2 header
            // ints, its selectCount bytes and its selectCount child slots. With nodeOffset 4, an
            // empty writer and selectCount 2, that is 4 + 2 + 4 = 10.
            long childNodesOffset = selectCount * 2 + (writer.size() / 4L + nodeOffset + 2);
            // Header of a select node: a positive count, then the prefix token. A scan node writes
            // a negative count in this slot, so the sign tells the two node kinds apart.
            writer.writeInt(selectCount);
            writer.writeInt(prefixToken);
            // Writes one unsigned byte value per run, in sorted order. These values are matched
            // one-to-one with the child slots written in the loop below.
            for (int i = terminalStart; i < terminalEndExclusive; i++) {
                byte rangeByte = ((ByteString) terminals.get(i)).getByte(byteOffset);
                if (i == terminalStart || rangeByte != ((ByteString) terminals.get(i - 1)).getByte(byteOffset)) {
                    writer.writeInt(rangeByte & 0xff);
                }
            }
            childWriter = new Buffer();
            int rangeEnd;
            // Each pass takes one run of entries sharing rangeByte, finds where the run ends, and
            // writes a single child slot for it.
            for (int rangeStart = terminalStart; rangeStart < terminalEndExclusive; rangeStart = rangeEnd) {
                byte rangeByte = ((ByteString) terminals.get(rangeStart)).getByte(byteOffset);
                rangeEnd = terminalEndExclusive;
                for (int i = rangeStart + 1; i < terminalEndExclusive; i++) {
                    if (rangeByte != ((ByteString) terminals.get(i)).getByte(byteOffset)) {
                        rangeEnd = i;
                        break;
                    }
                }
                // A run of one entry that ends right after this byte needs no child node. Its
                // token, a value that is not negative, goes straight into the slot.
                if (rangeStart + 1 == rangeEnd && byteOffset + 1 == ((ByteString) terminals.get(rangeStart)).size()) {
                    writer.writeInt(((Number) tokens.get(rangeStart)).intValue());
                } else {
                    // Other runs get a child node. The slot stores the negated absolute int offset
                    // of where that child will start, which is the child area start plus whatever
                    // childWriter already holds. Children are encoded into childWriter first and
                    // only appended after all slots are written.
                    writer.writeInt((int) (childWriter.size() / 4L + childNodesOffset) * -1);
                    encodeTrie(childNodesOffset, childWriter, byteOffset + 1, terminals, rangeStart, rangeEnd, tokens);
                }
            }
        } else {
            // Scan node: a run of bytes shared by all entries.
            int min = Math.min(first.size(), last.size());
            // Counts how far first and last agree starting at byteOffset, stopping at the shorter
            // one. Because the list is sorted, every entry in between agrees over the same bytes.
            int scanByteCount = 0;
            // For entries ab and ac at byteOffset 0, only a matches, so scanByteCount becomes 1.
            for (int i = byteOffset; i < min && first.getByte(i) == last.getByte(i); i++) {
                scanByteCount++;
            }
            // A scan node takes 2 header ints, scanByteCount byte ints and one child slot. In the
            // ab/ac example with nodeOffset 0 that gives 0 + 2 + 1 + 1 = 4, the index where the
            // child node begins.
            long childNodesOffset = writer.size() / 4L + nodeOffset + 2 + scanByteCount + 1L;
            // The negated count marks a scan node. Continuing the example, the output becomes -1,
            // -1, 97, -4, 2, -1, 98, 99, 0, 1. The select node starts at index 4, which matches
            // the -4 reference, and tokens 0 and 1 sit in its slots.
            writer.writeInt(-scanByteCount);
            writer.writeInt(prefixToken);
            int scanEnd = byteOffset + scanByteCount;
            for (int i = byteOffset; i < scanEnd; i++) {
                writer.writeInt(first.getByte(i) & 0xff);
            }
            // A single remaining entry must end exactly where the shared bytes end. If it does,
            // its token fills the child slot and the method returns without appending any
            // children.
            if (terminalStart + 1 == terminalEndExclusive) {
                if (scanEnd != ((ByteString) terminals.get(terminalStart)).size()) {
                    throw new IllegalStateException("Check failed.");
                }
                writer.writeInt(((Number) tokens.get(terminalStart)).intValue());
                return;
            }
            childWriter = new Buffer();
            // childWriter is still empty here, so the reference is just -childNodesOffset. The one
            // child then continues from scanEnd with the same range of entries.
            writer.writeInt((int) (childWriter.size() / 4L + childNodesOffset) * -1);
            encodeTrie(childNodesOffset, childWriter, scanEnd, terminals, terminalStart, terminalEndExclusive, tokens);
        }
        // Appends all child nodes after this node's slots. This order is what makes the offsets
        // computed above point at the right ints.
        writer.write(childWriter, childWriter.size());
    }

    /**
     * Reads until the reader reports end of input with a negative count, copying only the chars
     * actually read each time, so a short final read adds no stale chars. Input with no chars
     * gives an empty String. The reader is left open for the caller.
     */
    public static final String readText(BufferedReader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] chars = new char[8192];
        while (true) {
            int read = reader.read(chars);
            if (read < 0) {
                break;
            }
            stringWriter.write(chars, 0, read);
        }
        return stringWriter.toString();
    }

    // Scans the leading boxes of an MP4 container for a known brand and fragmentation.
    public static f2_2 sniffContainer(n1_2 input, boolean isParsingFragmentedMp4, boolean fullBoxOnly) {
        // A value of -1 from input.i() leaves the scan limit at 4096. Any other value caps the
        // limit at the smaller of that value and 4096.
        long inputLength = input.i();
        long bytesToSearch = inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L;
        g81 atomBuffer = new g81(64);
        int searchLimit = (int) bytesToSearch;
        boolean isFragmented = false;
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        // bytesSearched grows by each header and body that is consumed. The loop stops when it
        // reaches searchLimit, or earlier when fewer than 8 header bytes are available.
        while (bytesSearched < searchLimit) {
            atomBuffer.g(8);
            boolean foundBrand = true;
            if (!input.E(atomBuffer.a, 0, 8, true)) {
                break;
            }
            // The first 8 bytes give a size and a type. A size of 1 switches to a 16-byte header
            // and takes atomSize from bytes 8 to 16. A size of 0 is computed from input.i() and
            // input.d() plus 8, unless input.i() is -1.
            long atomSize = atomBuffer.C();
            int atomType = atomBuffer.q();
            int headerSize;
            if (atomSize == 1L) {
                input.G(atomBuffer.a, 8, 8);
                headerSize = 16;
                atomBuffer.i(16);
                atomSize = atomBuffer.B();
            } else {
                if (atomSize == 0L) {
                    long length = input.i();
                    if (length != -1L) {
                        atomSize = length - input.d() + 8L;
                    }
                }
                headerSize = 8;
            }
            long headerLength = headerSize;
            // A box whose size is smaller than its own header cannot be walked further, so
            // scanning ends at once and a new sp instance is returned.
            if (atomSize < headerLength) {
                return new sp();
            }
            bytesSearched += headerSize;
            // For this box type only the header is consumed and the body is not skipped. Its size
            // is added to searchLimit so the boxes inside it are scanned too. Example: a limit of
            // 4096, a size of 10000 and inputLength 8000 give 14096, which is then capped to 8000.
            if (atomType == 1836019574) {
                searchLimit += (int) atomSize;
                if (inputLength != -1L && searchLimit > inputLength) {
                    searchLimit = (int) inputLength;
                }
                isFragmented = false;
            } else {
                // Either of these two types marks the input as fragmented and ends the scan right
                // away, leaving foundGoodFileType as it was.
                if (atomType == 1836019558 || atomType == 1836475768) {
                    isFragmented = true;
                    break;
                }
                // Seeing this type counts as a good file type, even if no brand check ever
                // succeeds.
                foundGoodFileType |= atomType == 1835295092;
                // Stops before a box whose body would reach or pass searchLimit. Example:
                // bytesSearched 4000, atomSize 200 and an 8-byte header give 4192, which stops the
                // scan at a limit of 4096.
                if (bytesSearched + atomSize - headerLength >= searchLimit) {
                    isFragmented = false;
                    break;
                }
                int atomDataSize = (int) (atomSize - headerLength);
                bytesSearched += atomDataSize;
                // For this type the whole body is read into atomBuffer rather than skipped. A body
                // under 8 bytes returns a new sp instance.
                if (atomType == 1718909296) {
                    if (atomDataSize < 8) {
                        return new sp();
                    }
                    atomBuffer.g(atomDataSize);
                    isFragmented = false;
                    input.G(atomBuffer.a, 0, atomDataSize);
                    // The first int of the body is checked against isKnownBoxType. A good file
                    // type seen earlier also counts as a match, and the next four bytes are then
                    // skipped.
                    boolean brandFound = isKnownBoxType(atomBuffer.q(), fullBoxOnly) | foundGoodFileType;
                    atomBuffer.k(4);
                    // Every remaining 4 bytes of the body become one entry to check, so a 20-byte
                    // body gives (20 - 8) / 4 = 3 entries.
                    int compatibleBrandsCount = (atomBuffer.c - atomBuffer.b) / 4;
                    int[] compatibleBrands;
                    // Entries are checked only when the first int did not already match. The first
                    // known entry breaks out with foundBrand still true. When all entries fail,
                    // foundBrand becomes false.
                    if (!brandFound && compatibleBrandsCount > 0) {
                        compatibleBrands = new int[compatibleBrandsCount];
                        int i = 0;
                        while (true) {
                            if (i >= compatibleBrandsCount) {
                                foundBrand = brandFound;
                                break;
                            }
                            if (isKnownBoxType(compatibleBrands[i] = atomBuffer.q(), fullBoxOnly)) {
                                break;
                            }
                            i++;
                        }
                    } else {
                        foundBrand = brandFound;
                        compatibleBrands = null;
                    }
                    // A failed brand check returns a SeekTable holding the entries read up to that
                    // point. If the body had no entries beyond the first 8 bytes, the array passed
                    // is null.
                    if (!foundBrand) {
                        return new SeekTable(compatibleBrands);
                    }
                    foundGoodFileType = foundBrand;
                } else {
                    isFragmented = false;
                    if (atomDataSize != 0) {
                        // Other boxes have their body skipped unless it is empty. A zero-size body
                        // needs no call.
                        input.A(atomDataSize);
                    }
                }
            }
        }
        // The result depends on what the scan found. With no good file type it returns
        // EmptySeekMap.INSTANCE. When the fragmented state differs from what the caller asked for,
        // it returns FRAGMENTED or NOT_FRAGMENTED. Null means the input matched on both counts.
        if (!foundGoodFileType) {
            return EmptySeekMap.INSTANCE;
        }
        if (isParsingFragmentedMp4 != isFragmented) {
            return isFragmented ? SeekMap.FRAGMENTED : SeekMap.NOT_FRAGMENTED;
        }
        return null;
    }

    @Override // supply.Supplier
    public Object get() {
        Descriptor value = Registry.DEFAULT;
        o_2.E(value);
        return new ResultHolder(value);
    }

    /**
     * Creates a new Wrapper on every call, so two calls with the same source return distinct
     * wrappers.
     */
    public static final Wrapper wrapSource(Source source) {
        return new Wrapper<>(source);
    }

    /**
     * Returns true in three cases, checked in order. First, any value whose top 24 bits equal
     * 3368816 matches, which covers all 256 possible low bytes. Second, one extra type matches
     * only when fullBoxOnly is true. Third, the value appears in boxTypes.
     */
    public static boolean isKnownBoxType(int boxType, boolean fullBoxOnly) {
        if (boxType >>> 8 == 3368816) {
            return true;
        }
        if (boxType == 1751476579) {
            if (fullBoxOnly) {
                return true;
            }
        }
        // Linear scan over boxTypes. The first equal entry returns true, and no match or an empty
        // table returns false.
        for (int i = 0; i < boxTypes.length; i++) {
            if (boxTypes[i] == boxType) {
                return true;
            }
        }
        return false;
    }

    @Override // binding.Factory
    public Object asInterface(Object obj) {
        IBinder binder = (IBinder) obj;
        TesterCreatorProxy proxy;
        if (binder == null) {
            proxy = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
            proxy = local instanceof TesterCreatorProxy ? (TesterCreatorProxy) local : new TesterCreatorProxy(binder);
        }
        return proxy;
    }
}
