/*
 * Turns layout ids into data-binding objects for the views of 160 layouts, and answers the reverse
 * lookups the data-binding library asks of a mapper. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which gives a dense local number from 1 to 160. getDataBinder then
 * uses that number to pick one of four helper methods, and the helper checks the root view's tag
 * before it constructs the matching binding class. getLayoutId and convertBrIdToString read two
 * static tables held in nested classes, and collectDependencies lists five further mappers. Every
 * table is static, filled once when its class initializes, and only read after that.
 */
package ru.renviria.moshelper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.renviria.moshelper.databinding.ActivityAutoNumberDetectBindingImpl;
import ru.renviria.moshelper.databinding.ActivityAutoPhotoBindingImpl;
import ru.renviria.moshelper.databinding.ActivityAutoSignDetectBindingImpl;
import ru.renviria.moshelper.databinding.ActivityAutoVideoBindingImpl;
import ru.renviria.moshelper.databinding.ActivityFriendScanQrBindingImpl;
import ru.renviria.moshelper.databinding.ActivityInstructionsBindingImpl;
import ru.renviria.moshelper.databinding.ActivityLocationPickerBindingImpl;
import ru.renviria.moshelper.databinding.ActivityMainBindingImpl;
import ru.renviria.moshelper.databinding.ActivityMessagesCategoryBindingImpl;
import ru.renviria.moshelper.databinding.ActivityMessagesCreateBindingImpl;
import ru.renviria.moshelper.databinding.ActivityOffenseTypeSelectionBindingImpl;
import ru.renviria.moshelper.databinding.ActivityPddTestBindingImpl;
import ru.renviria.moshelper.databinding.ActivitySignPhotoBindingImpl;
import ru.renviria.moshelper.databinding.CellAchievementBindingImpl;
import ru.renviria.moshelper.databinding.CellFriendProfileAchievementsItemBindingImpl;
import ru.renviria.moshelper.databinding.CellFriendProfileBindingImpl;
import ru.renviria.moshelper.databinding.CellGeochatBindingImpl;
import ru.renviria.moshelper.databinding.CellGeochatCommentBindingImpl;
import ru.renviria.moshelper.databinding.CellGeochatCommentCreateBindingImpl;
import ru.renviria.moshelper.databinding.CellGeochatMyCommentBindingImpl;
import ru.renviria.moshelper.databinding.CellGeochatProblemBindingImpl;
import ru.renviria.moshelper.databinding.CellHistoryHeaderBindingImpl;
import ru.renviria.moshelper.databinding.CellHistoryItemBindingImpl;
import ru.renviria.moshelper.databinding.CellJournalSearchItemBindingImpl;
import ru.renviria.moshelper.databinding.CellMessagesListItemBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileAchievementsBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileErrorBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileHeaderBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileLevelsBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileLevelsHeaderBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileLoadingBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileSimpleItemBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileStatisticsBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileSwitchItemBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileTextItemBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileTwoItemBindingImpl;
import ru.renviria.moshelper.databinding.CellProfileVersionBindingImpl;
import ru.renviria.moshelper.databinding.CellRatingBottomBindingImpl;
import ru.renviria.moshelper.databinding.CellRatingEmptyBindingImpl;
import ru.renviria.moshelper.databinding.CellRatingLeaderRowBindingImpl;
import ru.renviria.moshelper.databinding.CellRatingRowBindingImpl;
import ru.renviria.moshelper.databinding.CellRatingSeparatorBindingImpl;
import ru.renviria.moshelper.databinding.DialogConfirmBindingImpl;
import ru.renviria.moshelper.databinding.DialogDevModeBindingImpl;
import ru.renviria.moshelper.databinding.DialogFragmentMapGeochatBindingImpl;
import ru.renviria.moshelper.databinding.DialogFragmentMapGeopostBindingImpl;
import ru.renviria.moshelper.databinding.DialogFragmentMapStreamOffenseBindingImpl;
import ru.renviria.moshelper.databinding.DialogMapLayersBindingImpl;
import ru.renviria.moshelper.databinding.DialogNumberDetectFixPassViolationBindingImpl;
import ru.renviria.moshelper.databinding.DialogNumberDetectInfoBindingImpl;
import ru.renviria.moshelper.databinding.DialogNumberDetectManualCodeEntryBindingImpl;
import ru.renviria.moshelper.databinding.DialogOffenseCommentBindingImpl;
import ru.renviria.moshelper.databinding.DialogOffensePublishBindingImpl;
import ru.renviria.moshelper.databinding.DialogOffenseSelfCommentBindingImpl;
import ru.renviria.moshelper.databinding.DialogRegistryCheckResultLayoutBindingImpl;
import ru.renviria.moshelper.databinding.DialogReviewNegativeBindingImpl;
import ru.renviria.moshelper.databinding.DialogReviewPositiveBindingImpl;
import ru.renviria.moshelper.databinding.DialogReviewQuestionBindingImpl;
import ru.renviria.moshelper.databinding.DialogRewardBindingImpl;
import ru.renviria.moshelper.databinding.DialogStreamConfirmBindingImpl;
import ru.renviria.moshelper.databinding.DialogStreamCreateBindingImpl;
import ru.renviria.moshelper.databinding.FragmentAboutBindingImpl;
import ru.renviria.moshelper.databinding.FragmentAchievementsBindingImpl;
import ru.renviria.moshelper.databinding.FragmentFeedbackBindingImpl;
import ru.renviria.moshelper.databinding.FragmentFixationSettingsBindingImpl;
import ru.renviria.moshelper.databinding.FragmentFriendProfileBindingImpl;
import ru.renviria.moshelper.databinding.FragmentFriendRequestBindingImpl;
import ru.renviria.moshelper.databinding.FragmentFriendsBindingImpl;
import ru.renviria.moshelper.databinding.FragmentGeochatBindingImpl;
import ru.renviria.moshelper.databinding.FragmentHelpBindingImpl;
import ru.renviria.moshelper.databinding.FragmentHistoryBindingImpl;
import ru.renviria.moshelper.databinding.FragmentJournalBindingImpl;
import ru.renviria.moshelper.databinding.FragmentJournalListBindingImpl;
import ru.renviria.moshelper.databinding.FragmentJournalNavigationBindingImpl;
import ru.renviria.moshelper.databinding.FragmentJournalSearchBindingImpl;
import ru.renviria.moshelper.databinding.FragmentMapBindingImpl;
import ru.renviria.moshelper.databinding.FragmentMapGeochatCreateBindingImpl;
import ru.renviria.moshelper.databinding.FragmentMapNavigationBindingImpl;
import ru.renviria.moshelper.databinding.FragmentMapProblemTypeBindingImpl;
import ru.renviria.moshelper.databinding.FragmentMessagesBindingImpl;
import ru.renviria.moshelper.databinding.FragmentMessagesInfoBindingImpl;
import ru.renviria.moshelper.databinding.FragmentMessagesNavigationBindingImpl;
import ru.renviria.moshelper.databinding.FragmentNavigationBindingImpl;
import ru.renviria.moshelper.databinding.FragmentOffenseBindingImpl;
import ru.renviria.moshelper.databinding.FragmentOffensePublicBindingImpl;
import ru.renviria.moshelper.databinding.FragmentOnboardingBindingImpl;
import ru.renviria.moshelper.databinding.FragmentPointsDynamicsBindingImpl;
import ru.renviria.moshelper.databinding.FragmentProfileBindingImpl;
import ru.renviria.moshelper.databinding.FragmentProfileLevelsBindingImpl;
import ru.renviria.moshelper.databinding.FragmentProfileNavigationBindingImpl;
import ru.renviria.moshelper.databinding.FragmentProfileStatisticsBindingImpl;
import ru.renviria.moshelper.databinding.FragmentRatingBindingImpl;
import ru.renviria.moshelper.databinding.IncludeMapGeochatCreateAdditionalFieldBindingImpl;
import ru.renviria.moshelper.databinding.IncludeMapGeochatCreateAdditionalFieldSelectBindingImpl;
import ru.renviria.moshelper.databinding.ItemFriendBindingImpl;
import ru.renviria.moshelper.databinding.ItemFriendsGroupHeaderBindingImpl;
import ru.renviria.moshelper.databinding.ItemJournalDeferredBindingImpl;
import ru.renviria.moshelper.databinding.ItemJournalDeferredGridBindingImpl;
import ru.renviria.moshelper.databinding.ItemJournalHeaderBindingImpl;
import ru.renviria.moshelper.databinding.ItemJournalHeaderGridBindingImpl;
import ru.renviria.moshelper.databinding.ItemJournalLoadingOffenseBindingImpl;
import ru.renviria.moshelper.databinding.ItemJournalOffenseBindingImpl;
import ru.renviria.moshelper.databinding.ItemJournalOffenseGridBindingImpl;
import ru.renviria.moshelper.databinding.ItemJournalOffensePublicListItemBindingImpl;
import ru.renviria.moshelper.databinding.ItemJournalOffenseStageBindingImpl;
import ru.renviria.moshelper.databinding.ItemJournalOffenseStageGridBindingImpl;
import ru.renviria.moshelper.databinding.ItemJournalTabBindingImpl;
import ru.renviria.moshelper.databinding.ItemMessagesCategoryBindingImpl;
import ru.renviria.moshelper.databinding.ItemMessagesCategoryGroupBindingImpl;
import ru.renviria.moshelper.databinding.ItemMessagesCategorySearchBindingImpl;
import ru.renviria.moshelper.databinding.ItemMessagesListEmptyBindingImpl;
import ru.renviria.moshelper.databinding.ItemNameVisibilityBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffenseCategoryBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffenseCategoryEmptyBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffenseCommentBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffensePublicCommentBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffensePublicInfoBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffensePublicListPhotoMainBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffensePublicListUserBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffensePublicSpaceBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffensePublicStatusBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffensePublicUserCommentBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffensePublicUserCommentHeaderBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffensePublicUserLikeBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffensePublicUserNewcoommentBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffenseTypeBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffenseTypeHeaderBindingImpl;
import ru.renviria.moshelper.databinding.ItemOffenseTypeUntestedHeaderBindingImpl;
import ru.renviria.moshelper.databinding.ItemPddTestIndicatorBindingImpl;
import ru.renviria.moshelper.databinding.ItemPointsGraphBindingImpl;
import ru.renviria.moshelper.databinding.ItemPointsNotificationBindingImpl;
import ru.renviria.moshelper.databinding.ItemPointsOffenseBindingImpl;
import ru.renviria.moshelper.databinding.ItemPointsSimpleTextBindingImpl;
import ru.renviria.moshelper.databinding.MarkerFriendBindingImpl;
import ru.renviria.moshelper.databinding.MarkerFriendOfflineBindingImpl;
import ru.renviria.moshelper.databinding.MarkerStreamOffenseBindingImpl;
import ru.renviria.moshelper.databinding.MarkerStreamOffenseIconBindingImpl;
import ru.renviria.moshelper.databinding.StateCameraErrorBindingImpl;
import ru.renviria.moshelper.databinding.ViewAboutInfoEditTextBindingImpl;
import ru.renviria.moshelper.databinding.ViewAchievementsBindingImpl;
import ru.renviria.moshelper.databinding.ViewAddFriendEditTextBindingImpl;
import ru.renviria.moshelper.databinding.ViewAttachmentImagePreviewBindingImpl;
import ru.renviria.moshelper.databinding.ViewEsooAddressPickerBindingImpl;
import ru.renviria.moshelper.databinding.ViewEsooCreateBindingImpl;
import ru.renviria.moshelper.databinding.ViewEsooUserInfoBindingImpl;
import ru.renviria.moshelper.databinding.ViewFirstPhotoHeaderBindingImpl;
import ru.renviria.moshelper.databinding.ViewFlashlightBindingImpl;
import ru.renviria.moshelper.databinding.ViewFriendRequestActionsBindingImpl;
import ru.renviria.moshelper.databinding.ViewImageAttachmentsBindingImpl;
import ru.renviria.moshelper.databinding.ViewJournalMessagesListBindingImpl;
import ru.renviria.moshelper.databinding.ViewJournalOffenseImageBindingImpl;
import ru.renviria.moshelper.databinding.ViewJournalOffenseStageImageBindingImpl;
import ru.renviria.moshelper.databinding.ViewJournalOffenseUserBindingImpl;
import ru.renviria.moshelper.databinding.ViewMapActionsBindingImpl;
import ru.renviria.moshelper.databinding.ViewMapLegendBindingImpl;
import ru.renviria.moshelper.databinding.ViewMessagesPromotedCategoryBindingImpl;
import ru.renviria.moshelper.databinding.ViewOnboardingControlsBindingImpl;
import ru.renviria.moshelper.databinding.ViewSharePreviewBindingImpl;
import ru.renviria.moshelper.databinding.ViewTaskBindingImpl;

/**
 * Has no instance fields, so all instances behave the same and share the static tables. Adding a
 * layout means changing four places together: a new LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen by (constant - 1) / 50, and a tag entry
 * in InnerLayoutIdLookup. If one of these is missing, getDataBinder returns null or getLayoutId
 * returns 0 for that layout, with no error to point at the gap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as an unknown layout, so a layout numbered 0 could never be
   * bound. Constants 1 to 13 cover the activity_ layouts, and all of them route to
   * internalGetViewDataBinding0, since (1 - 1) / 50 and (13 - 1) / 50 both give 0.
   */
  private static final int LAYOUT_ACTIVITYAUTONUMBERDETECT = 1;

  private static final int LAYOUT_ACTIVITYAUTOPHOTO = 2;

  private static final int LAYOUT_ACTIVITYAUTOSIGNDETECT = 3;

  private static final int LAYOUT_ACTIVITYAUTOVIDEO = 4;

  private static final int LAYOUT_ACTIVITYFRIENDSCANQR = 5;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONS = 6;

  private static final int LAYOUT_ACTIVITYLOCATIONPICKER = 7;

  /**
   * activity_main sits at local number 8; (8 - 1) / 50 = 7 / 50 = 0 in integer division, so the
   * first helper builds its binding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMESSAGESCATEGORY = 9;

  private static final int LAYOUT_ACTIVITYMESSAGESCREATE = 10;

  private static final int LAYOUT_ACTIVITYOFFENSETYPESELECTION = 11;

  private static final int LAYOUT_ACTIVITYPDDTEST = 12;

  private static final int LAYOUT_ACTIVITYSIGNPHOTO = 13;

  /**
   * The cell_ layouts take numbers 14 to 43, a block that lies wholly inside the first helper's
   * range; for example 43 gives (43 - 1) / 50 = 42 / 50 = 0, so every cell layout is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CELLACHIEVEMENT = 14;

  private static final int LAYOUT_CELLFRIENDPROFILE = 15;

  private static final int LAYOUT_CELLFRIENDPROFILEACHIEVEMENTSITEM = 16;

  private static final int LAYOUT_CELLGEOCHAT = 17;

  private static final int LAYOUT_CELLGEOCHATCOMMENT = 18;

  private static final int LAYOUT_CELLGEOCHATCOMMENTCREATE = 19;

  private static final int LAYOUT_CELLGEOCHATMYCOMMENT = 20;

  private static final int LAYOUT_CELLGEOCHATPROBLEM = 21;

  private static final int LAYOUT_CELLHISTORYHEADER = 22;

  private static final int LAYOUT_CELLHISTORYITEM = 23;

  private static final int LAYOUT_CELLJOURNALSEARCHITEM = 24;

  private static final int LAYOUT_CELLMESSAGESLISTITEM = 25;

  private static final int LAYOUT_CELLPROFILE = 26;

  private static final int LAYOUT_CELLPROFILEACHIEVEMENTS = 27;

  private static final int LAYOUT_CELLPROFILEERROR = 28;

  private static final int LAYOUT_CELLPROFILEHEADER = 29;

  private static final int LAYOUT_CELLPROFILELEVELS = 30;

  private static final int LAYOUT_CELLPROFILELEVELSHEADER = 31;

  private static final int LAYOUT_CELLPROFILELOADING = 32;

  private static final int LAYOUT_CELLPROFILESIMPLEITEM = 33;

  private static final int LAYOUT_CELLPROFILESTATISTICS = 34;

  private static final int LAYOUT_CELLPROFILESWITCHITEM = 35;

  private static final int LAYOUT_CELLPROFILETEXTITEM = 36;

  private static final int LAYOUT_CELLPROFILETWOITEM = 37;

  private static final int LAYOUT_CELLPROFILEVERSION = 38;

  private static final int LAYOUT_CELLRATINGBOTTOM = 39;

  private static final int LAYOUT_CELLRATINGEMPTY = 40;

  private static final int LAYOUT_CELLRATINGLEADERROW = 41;

  private static final int LAYOUT_CELLRATINGROW = 42;

  private static final int LAYOUT_CELLRATINGSEPARATOR = 43;

  /**
   * The dialog_ layouts run from 44 to 62 and straddle the first helper boundary: 44 to 50 fall in
   * internalGetViewDataBinding0 and 51 to 62 in internalGetViewDataBinding1, so the dialog cases
   * are split across two switch statements.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 44;

  private static final int LAYOUT_DIALOGDEVMODE = 45;

  private static final int LAYOUT_DIALOGFRAGMENTMAPGEOCHAT = 46;

  private static final int LAYOUT_DIALOGFRAGMENTMAPGEOPOST = 47;

  private static final int LAYOUT_DIALOGFRAGMENTMAPSTREAMOFFENSE = 48;

  private static final int LAYOUT_DIALOGMAPLAYERS = 49;

  /**
   * At 50 this is the last number the first helper accepts, because (50 - 1) / 50 = 49 / 50 = 0.
   * Its case is the final one in internalGetViewDataBinding0. Renumbering it past 50 without
   * moving the case would make the dispatcher call a helper that has no matching case, and the
   * binding would come back null.
   */
  private static final int LAYOUT_DIALOGNUMBERDETECTFIXPASSVIOLATION = 50;

  /**
   * At 51 this is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 =
   * 50 / 50 = 1; its case opens that helper's switch.
   */
  private static final int LAYOUT_DIALOGNUMBERDETECTINFO = 51;

  private static final int LAYOUT_DIALOGNUMBERDETECTMANUALCODEENTRY = 52;

  private static final int LAYOUT_DIALOGOFFENSECOMMENT = 53;

  private static final int LAYOUT_DIALOGOFFENSEPUBLISH = 54;

  private static final int LAYOUT_DIALOGOFFENSESELFCOMMENT = 55;

  private static final int LAYOUT_DIALOGREGISTRYCHECKRESULTLAYOUT = 56;

  private static final int LAYOUT_DIALOGREVIEWNEGATIVE = 57;

  private static final int LAYOUT_DIALOGREVIEWPOSITIVE = 58;

  private static final int LAYOUT_DIALOGREVIEWQUESTION = 59;

  private static final int LAYOUT_DIALOGREWARD = 60;

  private static final int LAYOUT_DIALOGSTREAMCONFIRM = 61;

  private static final int LAYOUT_DIALOGSTREAMCREATE = 62;

  /**
   * The fragment_ layouts hold 63 to 93, all inside the second helper's range of 51 to 100; for
   * example 93 gives (93 - 1) / 50 = 92 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 63;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 64;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 65;

  private static final int LAYOUT_FRAGMENTFIXATIONSETTINGS = 66;

  private static final int LAYOUT_FRAGMENTFRIENDPROFILE = 67;

  private static final int LAYOUT_FRAGMENTFRIENDREQUEST = 68;

  private static final int LAYOUT_FRAGMENTFRIENDS = 69;

  private static final int LAYOUT_FRAGMENTGEOCHAT = 70;

  private static final int LAYOUT_FRAGMENTHELP = 71;

  private static final int LAYOUT_FRAGMENTHISTORY = 72;

  private static final int LAYOUT_FRAGMENTJOURNAL = 73;

  private static final int LAYOUT_FRAGMENTJOURNALLIST = 74;

  private static final int LAYOUT_FRAGMENTJOURNALNAVIGATION = 75;

  private static final int LAYOUT_FRAGMENTJOURNALSEARCH = 76;

  /**
   * fragment_map at 77 is the worked example used by the dispatcher below: 76 / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTMAP = 77;

  private static final int LAYOUT_FRAGMENTMAPGEOCHATCREATE = 78;

  private static final int LAYOUT_FRAGMENTMAPNAVIGATION = 79;

  private static final int LAYOUT_FRAGMENTMAPPROBLEMTYPE = 80;

  private static final int LAYOUT_FRAGMENTMESSAGES = 81;

  private static final int LAYOUT_FRAGMENTMESSAGESINFO = 82;

  private static final int LAYOUT_FRAGMENTMESSAGESNAVIGATION = 83;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 84;

  private static final int LAYOUT_FRAGMENTOFFENSE = 85;

  private static final int LAYOUT_FRAGMENTOFFENSEPUBLIC = 86;

  private static final int LAYOUT_FRAGMENTONBOARDING = 87;

  private static final int LAYOUT_FRAGMENTPOINTSDYNAMICS = 88;

  private static final int LAYOUT_FRAGMENTPROFILE = 89;

  private static final int LAYOUT_FRAGMENTPROFILELEVELS = 90;

  private static final int LAYOUT_FRAGMENTPROFILENAVIGATION = 91;

  private static final int LAYOUT_FRAGMENTPROFILESTATISTICS = 92;

  private static final int LAYOUT_FRAGMENTRATING = 93;

  /**
   * The two include_ layouts take 94 and 95 and are bound by internalGetViewDataBinding1, like the
   * fragment layouts before them.
   */
  private static final int LAYOUT_INCLUDEMAPGEOCHATCREATEADDITIONALFIELD = 94;

  private static final int LAYOUT_INCLUDEMAPGEOCHATCREATEADDITIONALFIELDSELECT = 95;

  /**
   * The item_ layouts span 96 to 134 and cross the boundary between the second and third helpers,
   * so 96 to 100 are cased in internalGetViewDataBinding1 and 101 to 134 in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMFRIEND = 96;

  private static final int LAYOUT_ITEMFRIENDSGROUPHEADER = 97;

  private static final int LAYOUT_ITEMJOURNALDEFERRED = 98;

  private static final int LAYOUT_ITEMJOURNALDEFERREDGRID = 99;

  /**
   * At 100 this is the highest number the second helper handles, because (100 - 1) / 50 = 99 / 50
   * = 1.
   */
  private static final int LAYOUT_ITEMJOURNALHEADER = 100;

  /**
   * At 101 the dispatcher moves to the third helper, since (101 - 1) / 50 = 100 / 50 = 2.
   */
  private static final int LAYOUT_ITEMJOURNALHEADERGRID = 101;

  private static final int LAYOUT_ITEMJOURNALLOADINGOFFENSE = 102;

  private static final int LAYOUT_ITEMJOURNALOFFENSE = 103;

  private static final int LAYOUT_ITEMJOURNALOFFENSEGRID = 104;

  private static final int LAYOUT_ITEMJOURNALOFFENSEPUBLICLISTITEM = 105;

  private static final int LAYOUT_ITEMJOURNALOFFENSESTAGE = 106;

  private static final int LAYOUT_ITEMJOURNALOFFENSESTAGEGRID = 107;

  private static final int LAYOUT_ITEMJOURNALTAB = 108;

  private static final int LAYOUT_ITEMMESSAGESCATEGORY = 109;

  private static final int LAYOUT_ITEMMESSAGESCATEGORYGROUP = 110;

  private static final int LAYOUT_ITEMMESSAGESCATEGORYSEARCH = 111;

  private static final int LAYOUT_ITEMMESSAGESLISTEMPTY = 112;

  private static final int LAYOUT_ITEMNAMEVISIBILITY = 113;

  private static final int LAYOUT_ITEMOFFENSECATEGORY = 114;

  private static final int LAYOUT_ITEMOFFENSECATEGORYEMPTY = 115;

  private static final int LAYOUT_ITEMOFFENSECOMMENT = 116;

  private static final int LAYOUT_ITEMOFFENSEPUBLICCOMMENT = 117;

  private static final int LAYOUT_ITEMOFFENSEPUBLICINFO = 118;

  private static final int LAYOUT_ITEMOFFENSEPUBLICLISTPHOTOMAIN = 119;

  private static final int LAYOUT_ITEMOFFENSEPUBLICLISTUSER = 120;

  private static final int LAYOUT_ITEMOFFENSEPUBLICSPACE = 121;

  private static final int LAYOUT_ITEMOFFENSEPUBLICSTATUS = 122;

  private static final int LAYOUT_ITEMOFFENSEPUBLICUSERCOMMENT = 123;

  private static final int LAYOUT_ITEMOFFENSEPUBLICUSERCOMMENTHEADER = 124;

  private static final int LAYOUT_ITEMOFFENSEPUBLICUSERLIKE = 125;

  /**
   * Number 126 gives (126 - 1) / 50 = 125 / 50 = 2, so this layout is cased in
   * internalGetViewDataBinding2; the constant keeps the layout's spelling exactly as it stands.
   */
  private static final int LAYOUT_ITEMOFFENSEPUBLICUSERNEWCOOMMENT = 126;

  private static final int LAYOUT_ITEMOFFENSETYPE = 127;

  private static final int LAYOUT_ITEMOFFENSETYPEHEADER = 128;

  private static final int LAYOUT_ITEMOFFENSETYPEUNTESTEDHEADER = 129;

  private static final int LAYOUT_ITEMPDDTESTINDICATOR = 130;

  private static final int LAYOUT_ITEMPOINTSGRAPH = 131;

  private static final int LAYOUT_ITEMPOINTSNOTIFICATION = 132;

  private static final int LAYOUT_ITEMPOINTSOFFENSE = 133;

  private static final int LAYOUT_ITEMPOINTSSIMPLETEXT = 134;

  /**
   * The four marker_ layouts take 135 to 138 and, with state_camera_error at 139, are all handled
   * by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MARKERFRIEND = 135;

  private static final int LAYOUT_MARKERFRIENDOFFLINE = 136;

  private static final int LAYOUT_MARKERSTREAMOFFENSE = 137;

  private static final int LAYOUT_MARKERSTREAMOFFENSEICON = 138;

  private static final int LAYOUT_STATECAMERAERROR = 139;

  /**
   * The view_ layouts run from 140 to 160 and cross the third boundary: 140 to 150 are cased in
   * internalGetViewDataBinding2 and 151 to 160 in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWABOUTINFOEDITTEXT = 140;

  private static final int LAYOUT_VIEWACHIEVEMENTS = 141;

  private static final int LAYOUT_VIEWADDFRIENDEDITTEXT = 142;

  private static final int LAYOUT_VIEWATTACHMENTIMAGEPREVIEW = 143;

  private static final int LAYOUT_VIEWESOOADDRESSPICKER = 144;

  private static final int LAYOUT_VIEWESOOCREATE = 145;

  private static final int LAYOUT_VIEWESOOUSERINFO = 146;

  private static final int LAYOUT_VIEWFIRSTPHOTOHEADER = 147;

  private static final int LAYOUT_VIEWFLASHLIGHT = 148;

  private static final int LAYOUT_VIEWFRIENDREQUESTACTIONS = 149;

  /**
   * At 150 this is the last number the third helper accepts, because (150 - 1) / 50 = 149 / 50 =
   * 2.
   */
  private static final int LAYOUT_VIEWIMAGEATTACHMENTS = 150;

  /**
   * At 151 this opens the fourth and smallest helper, because (151 - 1) / 50 = 150 / 50 = 3.
   */
  private static final int LAYOUT_VIEWJOURNALMESSAGESLIST = 151;

  private static final int LAYOUT_VIEWJOURNALOFFENSEIMAGE = 152;

  private static final int LAYOUT_VIEWJOURNALOFFENSESTAGEIMAGE = 153;

  private static final int LAYOUT_VIEWJOURNALOFFENSEUSER = 154;

  private static final int LAYOUT_VIEWMAPACTIONS = 155;

  private static final int LAYOUT_VIEWMAPLEGEND = 156;

  private static final int LAYOUT_VIEWMESSAGESPROMOTEDCATEGORY = 157;

  private static final int LAYOUT_VIEWONBOARDINGCONTROLS = 158;

  private static final int LAYOUT_VIEWSHAREPREVIEW = 159;

  /**
   * At 160 this is the highest local number, matching the capacity of 160 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the map in InnerLayoutIdLookup. Numbers up to 200 would still
   * give index 3, since (200 - 1) / 50 = 3. At 201 the index becomes 4, and the dispatcher has no
   * case for it, so such a layout would silently get null.
   */
  private static final int LAYOUT_VIEWTASK = 160;

  /**
   * Turns a layout id, as passed to either getDataBinder overload, into the local number from 1 to
   * 160 that the switch statements use. Its get returns 0 for any id that was never put here, and
   * both overloads read 0 as a layout this mapper does not handle. The initial capacity of 160
   * equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // Fills the table once, at class initialization, before any method can read it. Each of the
    // 160 puts pairs one R.layout value with its LAYOUT_ constant. A second put with the same key
    // would overwrite the first, so each layout appears exactly once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_auto_number_detect, LAYOUT_ACTIVITYAUTONUMBERDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_auto_photo, LAYOUT_ACTIVITYAUTOPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_auto_sign_detect, LAYOUT_ACTIVITYAUTOSIGNDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_auto_video, LAYOUT_ACTIVITYAUTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_friend_scan_qr, LAYOUT_ACTIVITYFRIENDSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_instructions, LAYOUT_ACTIVITYINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_location_picker, LAYOUT_ACTIVITYLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_messages_category, LAYOUT_ACTIVITYMESSAGESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_messages_create, LAYOUT_ACTIVITYMESSAGESCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_offense_type_selection, LAYOUT_ACTIVITYOFFENSETYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_pdd_test, LAYOUT_ACTIVITYPDDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.activity_sign_photo, LAYOUT_ACTIVITYSIGNPHOTO);
    // First cell_ entry, local number 14; the entries follow the same order as the constants,
    // grouped by layout-name prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_achievement, LAYOUT_CELLACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_friend_profile, LAYOUT_CELLFRIENDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_friend_profile_achievements_item, LAYOUT_CELLFRIENDPROFILEACHIEVEMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_geochat, LAYOUT_CELLGEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_geochat_comment, LAYOUT_CELLGEOCHATCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_geochat_comment_create, LAYOUT_CELLGEOCHATCOMMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_geochat_my_comment, LAYOUT_CELLGEOCHATMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_geochat_problem, LAYOUT_CELLGEOCHATPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_history_header, LAYOUT_CELLHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_history_item, LAYOUT_CELLHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_journal_search_item, LAYOUT_CELLJOURNALSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_messages_list_item, LAYOUT_CELLMESSAGESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile, LAYOUT_CELLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_achievements, LAYOUT_CELLPROFILEACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_error, LAYOUT_CELLPROFILEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_header, LAYOUT_CELLPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_levels, LAYOUT_CELLPROFILELEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_levels_header, LAYOUT_CELLPROFILELEVELSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_loading, LAYOUT_CELLPROFILELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_simple_item, LAYOUT_CELLPROFILESIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_statistics, LAYOUT_CELLPROFILESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_switch_item, LAYOUT_CELLPROFILESWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_text_item, LAYOUT_CELLPROFILETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_two_item, LAYOUT_CELLPROFILETWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_profile_version, LAYOUT_CELLPROFILEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_rating_bottom, LAYOUT_CELLRATINGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_rating_empty, LAYOUT_CELLRATINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_rating_leader_row, LAYOUT_CELLRATINGLEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_rating_row, LAYOUT_CELLRATINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.cell_rating_separator, LAYOUT_CELLRATINGSEPARATOR);
    // First dialog_ entry, local number 44, still inside the first helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_dev_mode, LAYOUT_DIALOGDEVMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_fragment_map_geochat, LAYOUT_DIALOGFRAGMENTMAPGEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_fragment_map_geopost, LAYOUT_DIALOGFRAGMENTMAPGEOPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_fragment_map_stream_offense, LAYOUT_DIALOGFRAGMENTMAPSTREAMOFFENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_map_layers, LAYOUT_DIALOGMAPLAYERS);
    // Local number 50, the last layout whose binding comes from internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_number_detect_fix_pass_violation, LAYOUT_DIALOGNUMBERDETECTFIXPASSVIOLATION);
    // Local number 51, the first layout served by internalGetViewDataBinding1; the order of puts
    // does not matter for lookups, but the value paired here decides which helper is used.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_number_detect_info, LAYOUT_DIALOGNUMBERDETECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_number_detect_manual_code_entry, LAYOUT_DIALOGNUMBERDETECTMANUALCODEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_offense_comment, LAYOUT_DIALOGOFFENSECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_offense_publish, LAYOUT_DIALOGOFFENSEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_offense_self_comment, LAYOUT_DIALOGOFFENSESELFCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_registry_check_result_layout, LAYOUT_DIALOGREGISTRYCHECKRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_review_negative, LAYOUT_DIALOGREVIEWNEGATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_review_positive, LAYOUT_DIALOGREVIEWPOSITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_review_question, LAYOUT_DIALOGREVIEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_stream_confirm, LAYOUT_DIALOGSTREAMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.dialog_stream_create, LAYOUT_DIALOGSTREAMCREATE);
    // First fragment_ entry, local number 63.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_fixation_settings, LAYOUT_FRAGMENTFIXATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_friend_profile, LAYOUT_FRAGMENTFRIENDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_friend_request, LAYOUT_FRAGMENTFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_geochat, LAYOUT_FRAGMENTGEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_journal, LAYOUT_FRAGMENTJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_journal_list, LAYOUT_FRAGMENTJOURNALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_journal_navigation, LAYOUT_FRAGMENTJOURNALNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_journal_search, LAYOUT_FRAGMENTJOURNALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_map_geochat_create, LAYOUT_FRAGMENTMAPGEOCHATCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_map_navigation, LAYOUT_FRAGMENTMAPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_map_problem_type, LAYOUT_FRAGMENTMAPPROBLEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_messages_info, LAYOUT_FRAGMENTMESSAGESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_messages_navigation, LAYOUT_FRAGMENTMESSAGESNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_offense, LAYOUT_FRAGMENTOFFENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_offense_public, LAYOUT_FRAGMENTOFFENSEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_points_dynamics, LAYOUT_FRAGMENTPOINTSDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_profile_levels, LAYOUT_FRAGMENTPROFILELEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_profile_navigation, LAYOUT_FRAGMENTPROFILENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_profile_statistics, LAYOUT_FRAGMENTPROFILESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    // The include_ layouts get local numbers 94 and 95, so a view inflated from one of them is
    // bound only if its root carries the matching tag, like any other layout here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.include_map_geochat_create_additional_field, LAYOUT_INCLUDEMAPGEOCHATCREATEADDITIONALFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.include_map_geochat_create_additional_field_select, LAYOUT_INCLUDEMAPGEOCHATCREATEADDITIONALFIELDSELECT);
    // First item_ entry, local number 96, still in the second helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_friends_group_header, LAYOUT_ITEMFRIENDSGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_journal_deferred, LAYOUT_ITEMJOURNALDEFERRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_journal_deferred_grid, LAYOUT_ITEMJOURNALDEFERREDGRID);
    // Local number 100, the last one handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_journal_header, LAYOUT_ITEMJOURNALHEADER);
    // Local number 101, the first one handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_journal_header_grid, LAYOUT_ITEMJOURNALHEADERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_journal_loading_offense, LAYOUT_ITEMJOURNALLOADINGOFFENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_journal_offense, LAYOUT_ITEMJOURNALOFFENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_journal_offense_grid, LAYOUT_ITEMJOURNALOFFENSEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_journal_offense_public_list_item, LAYOUT_ITEMJOURNALOFFENSEPUBLICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_journal_offense_stage, LAYOUT_ITEMJOURNALOFFENSESTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_journal_offense_stage_grid, LAYOUT_ITEMJOURNALOFFENSESTAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_journal_tab, LAYOUT_ITEMJOURNALTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_messages_category, LAYOUT_ITEMMESSAGESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_messages_category_group, LAYOUT_ITEMMESSAGESCATEGORYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_messages_category_search, LAYOUT_ITEMMESSAGESCATEGORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_messages_list_empty, LAYOUT_ITEMMESSAGESLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_name_visibility, LAYOUT_ITEMNAMEVISIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_category, LAYOUT_ITEMOFFENSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_category_empty, LAYOUT_ITEMOFFENSECATEGORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_comment, LAYOUT_ITEMOFFENSECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_public_comment, LAYOUT_ITEMOFFENSEPUBLICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_public_info, LAYOUT_ITEMOFFENSEPUBLICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_public_list_photo_main, LAYOUT_ITEMOFFENSEPUBLICLISTPHOTOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_public_list_user, LAYOUT_ITEMOFFENSEPUBLICLISTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_public_space, LAYOUT_ITEMOFFENSEPUBLICSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_public_status, LAYOUT_ITEMOFFENSEPUBLICSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_public_user_comment, LAYOUT_ITEMOFFENSEPUBLICUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_public_user_comment_header, LAYOUT_ITEMOFFENSEPUBLICUSERCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_public_user_like, LAYOUT_ITEMOFFENSEPUBLICUSERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_public_user_newcoomment, LAYOUT_ITEMOFFENSEPUBLICUSERNEWCOOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_type, LAYOUT_ITEMOFFENSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_type_header, LAYOUT_ITEMOFFENSETYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_offense_type_untested_header, LAYOUT_ITEMOFFENSETYPEUNTESTEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_pdd_test_indicator, LAYOUT_ITEMPDDTESTINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_points_graph, LAYOUT_ITEMPOINTSGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_points_notification, LAYOUT_ITEMPOINTSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_points_offense, LAYOUT_ITEMPOINTSOFFENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.item_points_simple_text, LAYOUT_ITEMPOINTSSIMPLETEXT);
    // The marker_ entries take 135 to 138.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.marker_friend, LAYOUT_MARKERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.marker_friend_offline, LAYOUT_MARKERFRIENDOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.marker_stream_offense, LAYOUT_MARKERSTREAMOFFENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.marker_stream_offense_icon, LAYOUT_MARKERSTREAMOFFENSEICON);
    // state_camera_error is the only state_ layout and sits alone at 139.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.state_camera_error, LAYOUT_STATECAMERAERROR);
    // First view_ entry, local number 140, still within internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_about_info_edit_text, LAYOUT_VIEWABOUTINFOEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_achievements, LAYOUT_VIEWACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_add_friend_edit_text, LAYOUT_VIEWADDFRIENDEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_attachment_image_preview, LAYOUT_VIEWATTACHMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_esoo_address_picker, LAYOUT_VIEWESOOADDRESSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_esoo_create, LAYOUT_VIEWESOOCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_esoo_user_info, LAYOUT_VIEWESOOUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_first_photo_header, LAYOUT_VIEWFIRSTPHOTOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_flashlight, LAYOUT_VIEWFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_friend_request_actions, LAYOUT_VIEWFRIENDREQUESTACTIONS);
    // Local number 150, the last layout served by the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_image_attachments, LAYOUT_VIEWIMAGEATTACHMENTS);
    // Local number 151, the first layout served by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_journal_messages_list, LAYOUT_VIEWJOURNALMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_journal_offense_image, LAYOUT_VIEWJOURNALOFFENSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_journal_offense_stage_image, LAYOUT_VIEWJOURNALOFFENSESTAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_journal_offense_user, LAYOUT_VIEWJOURNALOFFENSEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_map_actions, LAYOUT_VIEWMAPACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_map_legend, LAYOUT_VIEWMAPLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_messages_promoted_category, LAYOUT_VIEWMESSAGESPROMOTEDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_onboarding_controls, LAYOUT_VIEWONBOARDINGCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_share_preview, LAYOUT_VIEWSHAREPREVIEW);
    // The final put completes the table at 160 entries. A LAYOUT_ constant with no put here can
    // never be reached from getDataBinder, because its layout id would look up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.renviria.moshelper.R.layout.view_task, LAYOUT_VIEWTASK);
  }

  /**
   * Builds the binding for a single-root layout. The layout id is mapped to its local number, the
   * root view's tag must be non-null, and the local number picks which of the four helpers
   * constructs the binding. For a layout id not in INTERNAL_LAYOUT_ID_LOOKUP it returns null
   * without reading the tag, so an unknown layout costs one lookup and no exception. For a known
   * layout, a null tag throws RuntimeException here, and a tag that does not match throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, if layoutId is the value of R.layout.fragment_map, this yields 77; an id that
    // was put nowhere in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are handled. Zero means the id was never put into the table, and no
    // negative value is ever stored, so this single check separates known layouts from unknown
    // ones.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which compares it with the expected tag
      // string for the layout without calling getTag again.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is refused before dispatch, so the helpers never
      // receive a null tag and their equality checks only decide between matching and non-matching
      // tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split across helper methods of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: fragment_map has local number 77, so (77 - 1) / 50 = 76 / 50 = 1 and
      // internalGetViewDataBinding1 is called. Local numbers 1 to 160 only give indices 0 to 3, so
      // these four cases cover every number the table can produce.
      switch(methodIndex) {
        case 0: {
          // Local numbers 1 to 50 land here: the activity_ and cell_ layouts and the first seven
          // dialog_ layouts.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local numbers 51 to 100 land here.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Local numbers 101 to 150 land here.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Local numbers 151 to 160 land here; this helper has only ten cases because the table
          // stops at 160.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for unknown layout ids. Every index the table can produce has a case above that
    // returns or throws, so a known layout never falls through to here.
    return null;
  }

  /**
   * Reverse lookup from a view tag string such as "layout/fragment_map_0" to the R.layout value
   * for that layout, read from InnerLayoutIdLookup. It returns 0 both for a null tag and for a tag
   * not in the map, so callers cannot tell those two cases apart from the result. A tag that
   * differs from the stored form in any character, even in case, also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag returns 0 directly, without querying the
    // HashMap with a null key.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, so an absent key comes back as null rather than 0, and
    // it has to be checked before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found value and turns an absent one into 0, the same value getDataBinder treats as
    // a layout this mapper does not handle.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name by reading InnerBrLookup; ids 0 to 50 have
   * names, for example 50 gives "vm" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 50, such as
    // 51 or a negative number, yields null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on, so that layouts and variables this class does not know
   * can be resolved by them. Each call builds a fresh list and fresh mapper instances; nothing
   * here caches them. The returned list keeps the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 equals the number of adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first dependency is the base-adapters mapper from the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next four adds come from other packages. Each is a separate class with the same simple
    // name as this one, so they are written with full package names to avoid a clash with
    // DataBinderMapperImpl itself.
    result.add(new com.github.akvast.mvvm.adapter.DataBinderMapperImpl());
    result.add(new com.github.akvast.mvvm.utils.DataBinderMapperImpl());
    result.add(new ru.telralor.madi.inspector.DataBinderMapperImpl());
    result.add(new ru.telralor.pakpm.shared.DataBinderMapperImpl());
    // The caller receives the ArrayList itself, typed as List<DataBinderMapper>.
    return result;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Every case follows one rule: if the tag equals that
   * layout's tag string, the binding is constructed with the given component and view. Any other
   * tag throws IllegalArgumentException naming the layout and the received tag. Its only caller is
   * getDataBinder, which has already rejected a null tag, and the helpers differ only in the range
   * of numbers they hold.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every value from 1 to 50 has a case below, and the dispatcher only passes values in that
    // range, so each call from getDataBinder ends with a return or a throw inside this switch.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAUTONUMBERDETECT: {
        // The literal is on the left of equals, so the comparison works for a tag of any type: a
        // tag that is not a String, such as an Integer, is simply unequal and leads to the throw
        // rather than a ClassCastException.
        if ("layout/activity_auto_number_detect_0".equals(tag)) {
          // Passes the mapper's component and the root view straight to the binding's constructor;
          // nothing else about the view is checked here.
          return new ActivityAutoNumberDetectBindingImpl(component, view);
        }
        // Thrown when the view belongs to this layout id but carries some other tag, for instance
        // the tag of a different layout. The message joins the layout name and the received tag,
        // and a null tag cannot reach here because getDataBinder throws first.
        throw new IllegalArgumentException("The tag for activity_auto_number_detect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOPHOTO: {
        if ("layout/activity_auto_photo_0".equals(tag)) {
          return new ActivityAutoPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOSIGNDETECT: {
        if ("layout/activity_auto_sign_detect_0".equals(tag)) {
          return new ActivityAutoSignDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_sign_detect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOVIDEO: {
        if ("layout/activity_auto_video_0".equals(tag)) {
          return new ActivityAutoVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDSCANQR: {
        if ("layout/activity_friend_scan_qr_0".equals(tag)) {
          return new ActivityFriendScanQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_scan_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTRUCTIONS: {
        if ("layout/activity_instructions_0".equals(tag)) {
          return new ActivityInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instructions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONPICKER: {
        if ("layout/activity_location_picker_0".equals(tag)) {
          return new ActivityLocationPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_picker is invalid. Received: " + tag);
      }
      // activity_main, local number 8, is matched by the same exact-tag rule as every other
      // layout; nothing in this mapper treats it specially.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESCATEGORY: {
        if ("layout/activity_messages_category_0".equals(tag)) {
          return new ActivityMessagesCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESCREATE: {
        if ("layout/activity_messages_create_0".equals(tag)) {
          return new ActivityMessagesCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFENSETYPESELECTION: {
        if ("layout/activity_offense_type_selection_0".equals(tag)) {
          return new ActivityOffenseTypeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offense_type_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDDTEST: {
        if ("layout/activity_pdd_test_0".equals(tag)) {
          return new ActivityPddTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdd_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNPHOTO: {
        if ("layout/activity_sign_photo_0".equals(tag)) {
          return new ActivitySignPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_photo is invalid. Received: " + tag);
      }
      // First cell_ case, local number 14; the cases keep the order of the constants, but a switch
      // on int constants does not depend on case order.
      case  LAYOUT_CELLACHIEVEMENT: {
        if ("layout/cell_achievement_0".equals(tag)) {
          return new CellAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFRIENDPROFILE: {
        if ("layout/cell_friend_profile_0".equals(tag)) {
          return new CellFriendProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_friend_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFRIENDPROFILEACHIEVEMENTSITEM: {
        if ("layout/cell_friend_profile_achievements_item_0".equals(tag)) {
          return new CellFriendProfileAchievementsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_friend_profile_achievements_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLGEOCHAT: {
        if ("layout/cell_geochat_0".equals(tag)) {
          return new CellGeochatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_geochat is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLGEOCHATCOMMENT: {
        if ("layout/cell_geochat_comment_0".equals(tag)) {
          return new CellGeochatCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_geochat_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLGEOCHATCOMMENTCREATE: {
        if ("layout/cell_geochat_comment_create_0".equals(tag)) {
          return new CellGeochatCommentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_geochat_comment_create is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLGEOCHATMYCOMMENT: {
        if ("layout/cell_geochat_my_comment_0".equals(tag)) {
          return new CellGeochatMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_geochat_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLGEOCHATPROBLEM: {
        if ("layout/cell_geochat_problem_0".equals(tag)) {
          return new CellGeochatProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_geochat_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLHISTORYHEADER: {
        if ("layout/cell_history_header_0".equals(tag)) {
          return new CellHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLHISTORYITEM: {
        if ("layout/cell_history_item_0".equals(tag)) {
          return new CellHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLJOURNALSEARCHITEM: {
        if ("layout/cell_journal_search_item_0".equals(tag)) {
          return new CellJournalSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_journal_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLMESSAGESLISTITEM: {
        if ("layout/cell_messages_list_item_0".equals(tag)) {
          return new CellMessagesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_messages_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILE: {
        if ("layout/cell_profile_0".equals(tag)) {
          return new CellProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILEACHIEVEMENTS: {
        if ("layout/cell_profile_achievements_0".equals(tag)) {
          return new CellProfileAchievementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILEERROR: {
        if ("layout/cell_profile_error_0".equals(tag)) {
          return new CellProfileErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_error is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILEHEADER: {
        if ("layout/cell_profile_header_0".equals(tag)) {
          return new CellProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILELEVELS: {
        if ("layout/cell_profile_levels_0".equals(tag)) {
          return new CellProfileLevelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_levels is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILELEVELSHEADER: {
        if ("layout/cell_profile_levels_header_0".equals(tag)) {
          return new CellProfileLevelsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_levels_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILELOADING: {
        if ("layout/cell_profile_loading_0".equals(tag)) {
          return new CellProfileLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILESIMPLEITEM: {
        if ("layout/cell_profile_simple_item_0".equals(tag)) {
          return new CellProfileSimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_simple_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILESTATISTICS: {
        if ("layout/cell_profile_statistics_0".equals(tag)) {
          return new CellProfileStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILESWITCHITEM: {
        if ("layout/cell_profile_switch_item_0".equals(tag)) {
          return new CellProfileSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_switch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILETEXTITEM: {
        if ("layout/cell_profile_text_item_0".equals(tag)) {
          return new CellProfileTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILETWOITEM: {
        if ("layout/cell_profile_two_item_0".equals(tag)) {
          return new CellProfileTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_two_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPROFILEVERSION: {
        if ("layout/cell_profile_version_0".equals(tag)) {
          return new CellProfileVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile_version is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRATINGBOTTOM: {
        if ("layout/cell_rating_bottom_0".equals(tag)) {
          return new CellRatingBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_rating_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRATINGEMPTY: {
        if ("layout/cell_rating_empty_0".equals(tag)) {
          return new CellRatingEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_rating_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRATINGLEADERROW: {
        if ("layout/cell_rating_leader_row_0".equals(tag)) {
          return new CellRatingLeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_rating_leader_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRATINGROW: {
        if ("layout/cell_rating_row_0".equals(tag)) {
          return new CellRatingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_rating_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRATINGSEPARATOR: {
        if ("layout/cell_rating_separator_0".equals(tag)) {
          return new CellRatingSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_rating_separator is invalid. Received: " + tag);
      }
      // First dialog_ case, local number 44; this helper holds only the dialogs numbered 44 to 50.
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVMODE: {
        if ("layout/dialog_dev_mode_0".equals(tag)) {
          return new DialogDevModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dev_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTMAPGEOCHAT: {
        if ("layout/dialog_fragment_map_geochat_0".equals(tag)) {
          return new DialogFragmentMapGeochatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_map_geochat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTMAPGEOPOST: {
        if ("layout/dialog_fragment_map_geopost_0".equals(tag)) {
          return new DialogFragmentMapGeopostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_map_geopost is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTMAPSTREAMOFFENSE: {
        if ("layout/dialog_fragment_map_stream_offense_0".equals(tag)) {
          return new DialogFragmentMapStreamOffenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_map_stream_offense is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPLAYERS: {
        if ("layout/dialog_map_layers_0".equals(tag)) {
          return new DialogMapLayersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_layers is invalid. Received: " + tag);
      }
      // Local number 50, the last case this helper holds; the next dialog layout,
      // dialog_number_detect_info at 51, is cased in internalGetViewDataBinding1.
      case  LAYOUT_DIALOGNUMBERDETECTFIXPASSVIOLATION: {
        if ("layout/dialog_number_detect_fix_pass_violation_0".equals(tag)) {
          return new DialogNumberDetectFixPassViolationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number_detect_fix_pass_violation is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder, since every local number from 1 to 50 matches a case above.
    // It returns null only if this helper is called with a number outside that range.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100: the remaining dialog_ layouts, all fragment_ and
   * include_ layouts, and the first five item_ layouts. The tag rule is the same as in
   * internalGetViewDataBinding0: an exact match with the layout's tag string constructs the
   * binding, and anything else throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases run from 51 through 100 with no gaps.
    switch(localizedLayoutId) {
      // Local number 51, the first value whose index (51 - 1) / 50 is 1.
      case  LAYOUT_DIALOGNUMBERDETECTINFO: {
        if ("layout/dialog_number_detect_info_0".equals(tag)) {
          return new DialogNumberDetectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number_detect_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNUMBERDETECTMANUALCODEENTRY: {
        if ("layout/dialog_number_detect_manual_code_entry_0".equals(tag)) {
          return new DialogNumberDetectManualCodeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number_detect_manual_code_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFENSECOMMENT: {
        if ("layout/dialog_offense_comment_0".equals(tag)) {
          return new DialogOffenseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offense_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFENSEPUBLISH: {
        if ("layout/dialog_offense_publish_0".equals(tag)) {
          return new DialogOffensePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offense_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFENSESELFCOMMENT: {
        if ("layout/dialog_offense_self_comment_0".equals(tag)) {
          return new DialogOffenseSelfCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offense_self_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTRYCHECKRESULTLAYOUT: {
        if ("layout/dialog_registry_check_result_layout_0".equals(tag)) {
          return new DialogRegistryCheckResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_registry_check_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEWNEGATIVE: {
        if ("layout/dialog_review_negative_0".equals(tag)) {
          return new DialogReviewNegativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_negative is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEWPOSITIVE: {
        if ("layout/dialog_review_positive_0".equals(tag)) {
          return new DialogReviewPositiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_positive is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEWQUESTION: {
        if ("layout/dialog_review_question_0".equals(tag)) {
          return new DialogReviewQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARD: {
        if ("layout/dialog_reward_0".equals(tag)) {
          return new DialogRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTREAMCONFIRM: {
        if ("layout/dialog_stream_confirm_0".equals(tag)) {
          return new DialogStreamConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stream_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTREAMCREATE: {
        if ("layout/dialog_stream_create_0".equals(tag)) {
          return new DialogStreamCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stream_create is invalid. Received: " + tag);
      }
      // First fragment_ case, local number 63.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHIEVEMENTS: {
        if ("layout/fragment_achievements_0".equals(tag)) {
          return new FragmentAchievementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIXATIONSETTINGS: {
        if ("layout/fragment_fixation_settings_0".equals(tag)) {
          return new FragmentFixationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fixation_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDPROFILE: {
        if ("layout/fragment_friend_profile_0".equals(tag)) {
          return new FragmentFriendProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDREQUEST: {
        if ("layout/fragment_friend_request_0".equals(tag)) {
          return new FragmentFriendRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEOCHAT: {
        if ("layout/fragment_geochat_0".equals(tag)) {
          return new FragmentGeochatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geochat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNAL: {
        if ("layout/fragment_journal_0".equals(tag)) {
          return new FragmentJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNALLIST: {
        if ("layout/fragment_journal_list_0".equals(tag)) {
          return new FragmentJournalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNALNAVIGATION: {
        if ("layout/fragment_journal_navigation_0".equals(tag)) {
          return new FragmentJournalNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNALSEARCH: {
        if ("layout/fragment_journal_search_0".equals(tag)) {
          return new FragmentJournalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_search is invalid. Received: " + tag);
      }
      // fragment_map is local number 77, the value used in the dispatcher example: 76 / 50 = 1
      // brings it to this helper.
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPGEOCHATCREATE: {
        if ("layout/fragment_map_geochat_create_0".equals(tag)) {
          return new FragmentMapGeochatCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_geochat_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPNAVIGATION: {
        if ("layout/fragment_map_navigation_0".equals(tag)) {
          return new FragmentMapNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPPROBLEMTYPE: {
        if ("layout/fragment_map_problem_type_0".equals(tag)) {
          return new FragmentMapProblemTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_problem_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESINFO: {
        if ("layout/fragment_messages_info_0".equals(tag)) {
          return new FragmentMessagesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESNAVIGATION: {
        if ("layout/fragment_messages_navigation_0".equals(tag)) {
          return new FragmentMessagesNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATION: {
        if ("layout/fragment_navigation_0".equals(tag)) {
          return new FragmentNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFENSE: {
        if ("layout/fragment_offense_0".equals(tag)) {
          return new FragmentOffenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offense is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFENSEPUBLIC: {
        if ("layout/fragment_offense_public_0".equals(tag)) {
          return new FragmentOffensePublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offense_public is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSDYNAMICS: {
        if ("layout/fragment_points_dynamics_0".equals(tag)) {
          return new FragmentPointsDynamicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_dynamics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELEVELS: {
        if ("layout/fragment_profile_levels_0".equals(tag)) {
          return new FragmentProfileLevelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_levels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILENAVIGATION: {
        if ("layout/fragment_profile_navigation_0".equals(tag)) {
          return new FragmentProfileNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESTATISTICS: {
        if ("layout/fragment_profile_statistics_0".equals(tag)) {
          return new FragmentProfileStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATING: {
        if ("layout/fragment_rating_0".equals(tag)) {
          return new FragmentRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
      }
      // The include_ layouts at 94 and 95 go through the same tag check as the full screens, so an
      // included view bound through this mapper needs its own tagged root.
      case  LAYOUT_INCLUDEMAPGEOCHATCREATEADDITIONALFIELD: {
        if ("layout/include_map_geochat_create_additional_field_0".equals(tag)) {
          return new IncludeMapGeochatCreateAdditionalFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_map_geochat_create_additional_field is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAPGEOCHATCREATEADDITIONALFIELDSELECT: {
        if ("layout/include_map_geochat_create_additional_field_select_0".equals(tag)) {
          return new IncludeMapGeochatCreateAdditionalFieldSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_map_geochat_create_additional_field_select is invalid. Received: " + tag);
      }
      // First item_ case, local number 96; the item layouts continue in the next helper from 101.
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDSGROUPHEADER: {
        if ("layout/item_friends_group_header_0".equals(tag)) {
          return new ItemFriendsGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALDEFERRED: {
        if ("layout/item_journal_deferred_0".equals(tag)) {
          return new ItemJournalDeferredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_deferred is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALDEFERREDGRID: {
        if ("layout/item_journal_deferred_grid_0".equals(tag)) {
          return new ItemJournalDeferredGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_deferred_grid is invalid. Received: " + tag);
      }
      // Local number 100, the last case here; item_journal_header_grid at 101 is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMJOURNALHEADER: {
        if ("layout/item_journal_header_0".equals(tag)) {
          return new ItemJournalHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_header is invalid. Received: " + tag);
      }
    }
    // Reached only when called with a number outside 51 to 100, which getDataBinder never passes.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 150: most item_ layouts, the marker_ layouts,
   * state_camera_error and the first eleven view_ layouts. The exact-tag rule is the same as in
   * the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // One case for each local number from 101 through 150.
    switch(localizedLayoutId) {
      // Local number 101, the first value whose index (101 - 1) / 50 equals 2.
      case  LAYOUT_ITEMJOURNALHEADERGRID: {
        if ("layout/item_journal_header_grid_0".equals(tag)) {
          return new ItemJournalHeaderGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_header_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALLOADINGOFFENSE: {
        if ("layout/item_journal_loading_offense_0".equals(tag)) {
          return new ItemJournalLoadingOffenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_loading_offense is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALOFFENSE: {
        if ("layout/item_journal_offense_0".equals(tag)) {
          return new ItemJournalOffenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_offense is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALOFFENSEGRID: {
        if ("layout/item_journal_offense_grid_0".equals(tag)) {
          return new ItemJournalOffenseGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_offense_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALOFFENSEPUBLICLISTITEM: {
        if ("layout/item_journal_offense_public_list_item_0".equals(tag)) {
          return new ItemJournalOffensePublicListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_offense_public_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALOFFENSESTAGE: {
        if ("layout/item_journal_offense_stage_0".equals(tag)) {
          return new ItemJournalOffenseStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_offense_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALOFFENSESTAGEGRID: {
        if ("layout/item_journal_offense_stage_grid_0".equals(tag)) {
          return new ItemJournalOffenseStageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_offense_stage_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALTAB: {
        if ("layout/item_journal_tab_0".equals(tag)) {
          return new ItemJournalTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESCATEGORY: {
        if ("layout/item_messages_category_0".equals(tag)) {
          return new ItemMessagesCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESCATEGORYGROUP: {
        if ("layout/item_messages_category_group_0".equals(tag)) {
          return new ItemMessagesCategoryGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages_category_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESCATEGORYSEARCH: {
        if ("layout/item_messages_category_search_0".equals(tag)) {
          return new ItemMessagesCategorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages_category_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESLISTEMPTY: {
        if ("layout/item_messages_list_empty_0".equals(tag)) {
          return new ItemMessagesListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAMEVISIBILITY: {
        if ("layout/item_name_visibility_0".equals(tag)) {
          return new ItemNameVisibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_name_visibility is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSECATEGORY: {
        if ("layout/item_offense_category_0".equals(tag)) {
          return new ItemOffenseCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSECATEGORYEMPTY: {
        if ("layout/item_offense_category_empty_0".equals(tag)) {
          return new ItemOffenseCategoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_category_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSECOMMENT: {
        if ("layout/item_offense_comment_0".equals(tag)) {
          return new ItemOffenseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSEPUBLICCOMMENT: {
        if ("layout/item_offense_public_comment_0".equals(tag)) {
          return new ItemOffensePublicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_public_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSEPUBLICINFO: {
        if ("layout/item_offense_public_info_0".equals(tag)) {
          return new ItemOffensePublicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_public_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSEPUBLICLISTPHOTOMAIN: {
        if ("layout/item_offense_public_list_photo_main_0".equals(tag)) {
          return new ItemOffensePublicListPhotoMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_public_list_photo_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSEPUBLICLISTUSER: {
        if ("layout/item_offense_public_list_user_0".equals(tag)) {
          return new ItemOffensePublicListUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_public_list_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSEPUBLICSPACE: {
        if ("layout/item_offense_public_space_0".equals(tag)) {
          return new ItemOffensePublicSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_public_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSEPUBLICSTATUS: {
        if ("layout/item_offense_public_status_0".equals(tag)) {
          return new ItemOffensePublicStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_public_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSEPUBLICUSERCOMMENT: {
        if ("layout/item_offense_public_user_comment_0".equals(tag)) {
          return new ItemOffensePublicUserCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_public_user_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSEPUBLICUSERCOMMENTHEADER: {
        if ("layout/item_offense_public_user_comment_header_0".equals(tag)) {
          return new ItemOffensePublicUserCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_public_user_comment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSEPUBLICUSERLIKE: {
        if ("layout/item_offense_public_user_like_0".equals(tag)) {
          return new ItemOffensePublicUserLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_public_user_like is invalid. Received: " + tag);
      }
      // The tag literal, the binding class, the constant and the InnerLayoutIdLookup key all use
      // the same spelling of this layout name. Changing it in one place and not the others would
      // make this tag check throw, or make getLayoutId return 0.
      case  LAYOUT_ITEMOFFENSEPUBLICUSERNEWCOOMMENT: {
        if ("layout/item_offense_public_user_newcoomment_0".equals(tag)) {
          return new ItemOffensePublicUserNewcoommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_public_user_newcoomment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSETYPE: {
        if ("layout/item_offense_type_0".equals(tag)) {
          return new ItemOffenseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSETYPEHEADER: {
        if ("layout/item_offense_type_header_0".equals(tag)) {
          return new ItemOffenseTypeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_type_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFENSETYPEUNTESTEDHEADER: {
        if ("layout/item_offense_type_untested_header_0".equals(tag)) {
          return new ItemOffenseTypeUntestedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offense_type_untested_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPDDTESTINDICATOR: {
        if ("layout/item_pdd_test_indicator_0".equals(tag)) {
          return new ItemPddTestIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdd_test_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTSGRAPH: {
        if ("layout/item_points_graph_0".equals(tag)) {
          return new ItemPointsGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTSNOTIFICATION: {
        if ("layout/item_points_notification_0".equals(tag)) {
          return new ItemPointsNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTSOFFENSE: {
        if ("layout/item_points_offense_0".equals(tag)) {
          return new ItemPointsOffenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_offense is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTSSIMPLETEXT: {
        if ("layout/item_points_simple_text_0".equals(tag)) {
          return new ItemPointsSimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_simple_text is invalid. Received: " + tag);
      }
      // The marker_ layouts at 135 to 138 go through the same tag check as every other layout
      // here.
      case  LAYOUT_MARKERFRIEND: {
        if ("layout/marker_friend_0".equals(tag)) {
          return new MarkerFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERFRIENDOFFLINE: {
        if ("layout/marker_friend_offline_0".equals(tag)) {
          return new MarkerFriendOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_friend_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERSTREAMOFFENSE: {
        if ("layout/marker_stream_offense_0".equals(tag)) {
          return new MarkerStreamOffenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_stream_offense is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERSTREAMOFFENSEICON: {
        if ("layout/marker_stream_offense_icon_0".equals(tag)) {
          return new MarkerStreamOffenseIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_stream_offense_icon is invalid. Received: " + tag);
      }
      // Local number 139, state_camera_error, sits between the marker and view groups and still
      // belongs to this helper.
      case  LAYOUT_STATECAMERAERROR: {
        if ("layout/state_camera_error_0".equals(tag)) {
          return new StateCameraErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for state_camera_error is invalid. Received: " + tag);
      }
      // First view_ case, local number 140.
      case  LAYOUT_VIEWABOUTINFOEDITTEXT: {
        if ("layout/view_about_info_edit_text_0".equals(tag)) {
          return new ViewAboutInfoEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_about_info_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACHIEVEMENTS: {
        if ("layout/view_achievements_0".equals(tag)) {
          return new ViewAchievementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDFRIENDEDITTEXT: {
        if ("layout/view_add_friend_edit_text_0".equals(tag)) {
          return new ViewAddFriendEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_friend_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWATTACHMENTIMAGEPREVIEW: {
        if ("layout/view_attachment_image_preview_0".equals(tag)) {
          return new ViewAttachmentImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_attachment_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWESOOADDRESSPICKER: {
        if ("layout/view_esoo_address_picker_0".equals(tag)) {
          return new ViewEsooAddressPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_esoo_address_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWESOOCREATE: {
        if ("layout/view_esoo_create_0".equals(tag)) {
          return new ViewEsooCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_esoo_create is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWESOOUSERINFO: {
        if ("layout/view_esoo_user_info_0".equals(tag)) {
          return new ViewEsooUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_esoo_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFIRSTPHOTOHEADER: {
        if ("layout/view_first_photo_header_0".equals(tag)) {
          return new ViewFirstPhotoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_first_photo_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLASHLIGHT: {
        if ("layout/view_flashlight_0".equals(tag)) {
          return new ViewFlashlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flashlight is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFRIENDREQUESTACTIONS: {
        if ("layout/view_friend_request_actions_0".equals(tag)) {
          return new ViewFriendRequestActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_request_actions is invalid. Received: " + tag);
      }
      // Local number 150, the last case this helper holds; view_journal_messages_list at 151 moves
      // to internalGetViewDataBinding3.
      case  LAYOUT_VIEWIMAGEATTACHMENTS: {
        if ("layout/view_image_attachments_0".equals(tag)) {
          return new ViewImageAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_attachments is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder, since 101 to 150 are all cased above.
    return null;
  }

  /**
   * Builds bindings for local numbers 151 to 160, the last ten view_ layouts. It is shorter than
   * the other helpers because the table ends at 160, which leaves 161 to 200 of its index range
   * unused.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ten cases, from 151 through 160.
    switch(localizedLayoutId) {
      // Local number 151, index (151 - 1) / 50 = 3.
      case  LAYOUT_VIEWJOURNALMESSAGESLIST: {
        if ("layout/view_journal_messages_list_0".equals(tag)) {
          return new ViewJournalMessagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_journal_messages_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJOURNALOFFENSEIMAGE: {
        if ("layout/view_journal_offense_image_0".equals(tag)) {
          return new ViewJournalOffenseImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_journal_offense_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJOURNALOFFENSESTAGEIMAGE: {
        if ("layout/view_journal_offense_stage_image_0".equals(tag)) {
          return new ViewJournalOffenseStageImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_journal_offense_stage_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJOURNALOFFENSEUSER: {
        if ("layout/view_journal_offense_user_0".equals(tag)) {
          return new ViewJournalOffenseUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_journal_offense_user is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAPACTIONS: {
        if ("layout/view_map_actions_0".equals(tag)) {
          return new ViewMapActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAPLEGEND: {
        if ("layout/view_map_legend_0".equals(tag)) {
          return new ViewMapLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGESPROMOTEDCATEGORY: {
        if ("layout/view_messages_promoted_category_0".equals(tag)) {
          return new ViewMessagesPromotedCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_messages_promoted_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONBOARDINGCONTROLS: {
        if ("layout/view_onboarding_controls_0".equals(tag)) {
          return new ViewOnboardingControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREPREVIEW: {
        if ("layout/view_share_preview_0".equals(tag)) {
          return new ViewSharePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_preview is invalid. Received: " + tag);
      }
      // Local number 160, the highest in the table and the final case of the whole mapper.
      case  LAYOUT_VIEWTASK: {
        if ("layout/view_task_0".equals(tag)) {
          return new ViewTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151 to 160, which the dispatcher cannot produce from the
    // table's values.
    return null;
  }

  /**
   * Handles the variant where a layout has several root views. For a known layout it returns null
   * when views is null or empty, and throws RuntimeException when the first view has no tag. When
   * that tag is present it still returns null, because no layout in this table has a multi-root
   * case. Unknown layout ids return null without touching views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Same translation as the single-view overload: 0 for an id not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The views array is only examined for layouts this mapper knows; for any other layout it may
    // be null without effect.
    if(localizedLayoutId > 0) {
      // Checked before indexing, so reading views[0] cannot fail on a missing or empty array.
      if (views == null || views.length == 0) {
        return null;
      }
      // Only the first view's tag is read; the other entries in views are never looked at.
      final Object tag = views[0].getTag();
      // Follows the single-view rule: a known layout whose first root has no tag is an error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including a known layout whose first
    // view is tagged.
    return null;
  }

  /**
   * Holds binding-variable names by numeric id, and only convertBrIdToString reads it. Because it
   * is a nested class, its table is built when convertBrIdToString first touches sKeys, not when
   * DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 51 fits ids 0 to 50.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0 maps to "_all", the data-binding library's reserved entry that stands for every
      // property; variable names start at 1.
      sKeys.put(0, "_all");
      // Ids 1 to 50 follow the names in ascending alphabetical order, from "activity" to "vm", so
      // inserting a new name shifts every id after it.
      sKeys.put(1, "activity");
      sKeys.put(2, "activity_photo");
      sKeys.put(3, "cameraErrorMessage");
      sKeys.put(4, "cameraPermissionConditionViewModel");
      sKeys.put(5, "code");
      sKeys.put(6, "codeError");
      sKeys.put(7, "colorRes");
      sKeys.put(8, "comment");
      sKeys.put(9, "commentError");
      sKeys.put(10, "count");
      sKeys.put(11, "dialog");
      sKeys.put(12, "distanceConditionViewModel");
      sKeys.put(13, "errorMessage");
      sKeys.put(14, "fragment");
      sKeys.put(15, "gpsAccuracyConditionViewModel");
      sKeys.put(16, "gpsEnabledConditionViewModel");
      sKeys.put(17, "gpsPermissionConditionViewModel");
      sKeys.put(18, "hint");
      sKeys.put(19, "icon");
      sKeys.put(20, "image");
      sKeys.put(21, "isAllowedZonesLayerEnabled");
      sKeys.put(22, "isAuthorized");
      sKeys.put(23, "isCameraError");
      sKeys.put(24, "isFriendsLayerEnabled");
      sKeys.put(25, "isGeochatListLayerEnabled");
      sKeys.put(26, "isGeopostListLayerEnabled");
      sKeys.put(27, "isInspector");
      sKeys.put(28, "isLivemapLayerEnabled");
      sKeys.put(29, "isLoading");
      sKeys.put(30, "isLoadingError");
      sKeys.put(31, "isMyFixationsLayerEnabled");
      sKeys.put(32, "isStreamOffenseListLayerEnabled");
      sKeys.put(33, "isSuccessful");
      sKeys.put(34, "message");
      sKeys.put(35, "name");
      sKeys.put(36, "orientationConditionViewModel");
      sKeys.put(37, "phoneOrientationConditionViewModel");
      sKeys.put(38, "photoDelayConditionViewModel");
      sKeys.put(39, "showImagePlaceholder");
      sKeys.put(40, "stage");
      sKeys.put(41, "stationaryConditionViewModel");
      sKeys.put(42, "streamOffense");
      sKeys.put(43, "subtitle");
      sKeys.put(44, "taskAvailableConditionViewModel");
      sKeys.put(45, "text");
      sKeys.put(46, "title");
      sKeys.put(47, "type");
      sKeys.put(48, "user");
      sKeys.put(49, "view");
      // The last name, at id 50, is the highest id convertBrIdToString can resolve.
      sKeys.put(50, "vm");
    }
  }

  /**
   * Maps each layout's tag string to the R.layout value for that layout, the reverse of the tag
   * checks in the helper methods. Only getLayoutId reads it, and like InnerBrLookup it is filled
   * when first touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 160 tags put into it below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(160);

    static {
      // Every key has the form "layout/" followed by the layout name and "_0", the same literal
      // each helper compares against, so a tag accepted by getDataBinder always has an entry here.
      // For example, "layout/activity_main_0" maps to R.layout.activity_main, whose local number
      // in INTERNAL_LAYOUT_ID_LOOKUP is 8.
      sKeys.put("layout/activity_auto_number_detect_0", ru.renviria.moshelper.R.layout.activity_auto_number_detect);
      sKeys.put("layout/activity_auto_photo_0", ru.renviria.moshelper.R.layout.activity_auto_photo);
      sKeys.put("layout/activity_auto_sign_detect_0", ru.renviria.moshelper.R.layout.activity_auto_sign_detect);
      sKeys.put("layout/activity_auto_video_0", ru.renviria.moshelper.R.layout.activity_auto_video);
      sKeys.put("layout/activity_friend_scan_qr_0", ru.renviria.moshelper.R.layout.activity_friend_scan_qr);
      sKeys.put("layout/activity_instructions_0", ru.renviria.moshelper.R.layout.activity_instructions);
      sKeys.put("layout/activity_location_picker_0", ru.renviria.moshelper.R.layout.activity_location_picker);
      sKeys.put("layout/activity_main_0", ru.renviria.moshelper.R.layout.activity_main);
      sKeys.put("layout/activity_messages_category_0", ru.renviria.moshelper.R.layout.activity_messages_category);
      sKeys.put("layout/activity_messages_create_0", ru.renviria.moshelper.R.layout.activity_messages_create);
      sKeys.put("layout/activity_offense_type_selection_0", ru.renviria.moshelper.R.layout.activity_offense_type_selection);
      sKeys.put("layout/activity_pdd_test_0", ru.renviria.moshelper.R.layout.activity_pdd_test);
      sKeys.put("layout/activity_sign_photo_0", ru.renviria.moshelper.R.layout.activity_sign_photo);
      sKeys.put("layout/cell_achievement_0", ru.renviria.moshelper.R.layout.cell_achievement);
      sKeys.put("layout/cell_friend_profile_0", ru.renviria.moshelper.R.layout.cell_friend_profile);
      sKeys.put("layout/cell_friend_profile_achievements_item_0", ru.renviria.moshelper.R.layout.cell_friend_profile_achievements_item);
      sKeys.put("layout/cell_geochat_0", ru.renviria.moshelper.R.layout.cell_geochat);
      sKeys.put("layout/cell_geochat_comment_0", ru.renviria.moshelper.R.layout.cell_geochat_comment);
      sKeys.put("layout/cell_geochat_comment_create_0", ru.renviria.moshelper.R.layout.cell_geochat_comment_create);
      sKeys.put("layout/cell_geochat_my_comment_0", ru.renviria.moshelper.R.layout.cell_geochat_my_comment);
      sKeys.put("layout/cell_geochat_problem_0", ru.renviria.moshelper.R.layout.cell_geochat_problem);
      sKeys.put("layout/cell_history_header_0", ru.renviria.moshelper.R.layout.cell_history_header);
      sKeys.put("layout/cell_history_item_0", ru.renviria.moshelper.R.layout.cell_history_item);
      sKeys.put("layout/cell_journal_search_item_0", ru.renviria.moshelper.R.layout.cell_journal_search_item);
      sKeys.put("layout/cell_messages_list_item_0", ru.renviria.moshelper.R.layout.cell_messages_list_item);
      sKeys.put("layout/cell_profile_0", ru.renviria.moshelper.R.layout.cell_profile);
      sKeys.put("layout/cell_profile_achievements_0", ru.renviria.moshelper.R.layout.cell_profile_achievements);
      sKeys.put("layout/cell_profile_error_0", ru.renviria.moshelper.R.layout.cell_profile_error);
      sKeys.put("layout/cell_profile_header_0", ru.renviria.moshelper.R.layout.cell_profile_header);
      sKeys.put("layout/cell_profile_levels_0", ru.renviria.moshelper.R.layout.cell_profile_levels);
      sKeys.put("layout/cell_profile_levels_header_0", ru.renviria.moshelper.R.layout.cell_profile_levels_header);
      sKeys.put("layout/cell_profile_loading_0", ru.renviria.moshelper.R.layout.cell_profile_loading);
      sKeys.put("layout/cell_profile_simple_item_0", ru.renviria.moshelper.R.layout.cell_profile_simple_item);
      sKeys.put("layout/cell_profile_statistics_0", ru.renviria.moshelper.R.layout.cell_profile_statistics);
      sKeys.put("layout/cell_profile_switch_item_0", ru.renviria.moshelper.R.layout.cell_profile_switch_item);
      sKeys.put("layout/cell_profile_text_item_0", ru.renviria.moshelper.R.layout.cell_profile_text_item);
      sKeys.put("layout/cell_profile_two_item_0", ru.renviria.moshelper.R.layout.cell_profile_two_item);
      sKeys.put("layout/cell_profile_version_0", ru.renviria.moshelper.R.layout.cell_profile_version);
      sKeys.put("layout/cell_rating_bottom_0", ru.renviria.moshelper.R.layout.cell_rating_bottom);
      sKeys.put("layout/cell_rating_empty_0", ru.renviria.moshelper.R.layout.cell_rating_empty);
      sKeys.put("layout/cell_rating_leader_row_0", ru.renviria.moshelper.R.layout.cell_rating_leader_row);
      sKeys.put("layout/cell_rating_row_0", ru.renviria.moshelper.R.layout.cell_rating_row);
      sKeys.put("layout/cell_rating_separator_0", ru.renviria.moshelper.R.layout.cell_rating_separator);
      sKeys.put("layout/dialog_confirm_0", ru.renviria.moshelper.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_dev_mode_0", ru.renviria.moshelper.R.layout.dialog_dev_mode);
      sKeys.put("layout/dialog_fragment_map_geochat_0", ru.renviria.moshelper.R.layout.dialog_fragment_map_geochat);
      sKeys.put("layout/dialog_fragment_map_geopost_0", ru.renviria.moshelper.R.layout.dialog_fragment_map_geopost);
      sKeys.put("layout/dialog_fragment_map_stream_offense_0", ru.renviria.moshelper.R.layout.dialog_fragment_map_stream_offense);
      sKeys.put("layout/dialog_map_layers_0", ru.renviria.moshelper.R.layout.dialog_map_layers);
      sKeys.put("layout/dialog_number_detect_fix_pass_violation_0", ru.renviria.moshelper.R.layout.dialog_number_detect_fix_pass_violation);
      sKeys.put("layout/dialog_number_detect_info_0", ru.renviria.moshelper.R.layout.dialog_number_detect_info);
      sKeys.put("layout/dialog_number_detect_manual_code_entry_0", ru.renviria.moshelper.R.layout.dialog_number_detect_manual_code_entry);
      sKeys.put("layout/dialog_offense_comment_0", ru.renviria.moshelper.R.layout.dialog_offense_comment);
      sKeys.put("layout/dialog_offense_publish_0", ru.renviria.moshelper.R.layout.dialog_offense_publish);
      sKeys.put("layout/dialog_offense_self_comment_0", ru.renviria.moshelper.R.layout.dialog_offense_self_comment);
      sKeys.put("layout/dialog_registry_check_result_layout_0", ru.renviria.moshelper.R.layout.dialog_registry_check_result_layout);
      sKeys.put("layout/dialog_review_negative_0", ru.renviria.moshelper.R.layout.dialog_review_negative);
      sKeys.put("layout/dialog_review_positive_0", ru.renviria.moshelper.R.layout.dialog_review_positive);
      sKeys.put("layout/dialog_review_question_0", ru.renviria.moshelper.R.layout.dialog_review_question);
      sKeys.put("layout/dialog_reward_0", ru.renviria.moshelper.R.layout.dialog_reward);
      sKeys.put("layout/dialog_stream_confirm_0", ru.renviria.moshelper.R.layout.dialog_stream_confirm);
      sKeys.put("layout/dialog_stream_create_0", ru.renviria.moshelper.R.layout.dialog_stream_create);
      sKeys.put("layout/fragment_about_0", ru.renviria.moshelper.R.layout.fragment_about);
      sKeys.put("layout/fragment_achievements_0", ru.renviria.moshelper.R.layout.fragment_achievements);
      sKeys.put("layout/fragment_feedback_0", ru.renviria.moshelper.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_fixation_settings_0", ru.renviria.moshelper.R.layout.fragment_fixation_settings);
      sKeys.put("layout/fragment_friend_profile_0", ru.renviria.moshelper.R.layout.fragment_friend_profile);
      sKeys.put("layout/fragment_friend_request_0", ru.renviria.moshelper.R.layout.fragment_friend_request);
      sKeys.put("layout/fragment_friends_0", ru.renviria.moshelper.R.layout.fragment_friends);
      sKeys.put("layout/fragment_geochat_0", ru.renviria.moshelper.R.layout.fragment_geochat);
      sKeys.put("layout/fragment_help_0", ru.renviria.moshelper.R.layout.fragment_help);
      sKeys.put("layout/fragment_history_0", ru.renviria.moshelper.R.layout.fragment_history);
      sKeys.put("layout/fragment_journal_0", ru.renviria.moshelper.R.layout.fragment_journal);
      sKeys.put("layout/fragment_journal_list_0", ru.renviria.moshelper.R.layout.fragment_journal_list);
      sKeys.put("layout/fragment_journal_navigation_0", ru.renviria.moshelper.R.layout.fragment_journal_navigation);
      sKeys.put("layout/fragment_journal_search_0", ru.renviria.moshelper.R.layout.fragment_journal_search);
      sKeys.put("layout/fragment_map_0", ru.renviria.moshelper.R.layout.fragment_map);
      sKeys.put("layout/fragment_map_geochat_create_0", ru.renviria.moshelper.R.layout.fragment_map_geochat_create);
      sKeys.put("layout/fragment_map_navigation_0", ru.renviria.moshelper.R.layout.fragment_map_navigation);
      sKeys.put("layout/fragment_map_problem_type_0", ru.renviria.moshelper.R.layout.fragment_map_problem_type);
      sKeys.put("layout/fragment_messages_0", ru.renviria.moshelper.R.layout.fragment_messages);
      sKeys.put("layout/fragment_messages_info_0", ru.renviria.moshelper.R.layout.fragment_messages_info);
      sKeys.put("layout/fragment_messages_navigation_0", ru.renviria.moshelper.R.layout.fragment_messages_navigation);
      sKeys.put("layout/fragment_navigation_0", ru.renviria.moshelper.R.layout.fragment_navigation);
      sKeys.put("layout/fragment_offense_0", ru.renviria.moshelper.R.layout.fragment_offense);
      sKeys.put("layout/fragment_offense_public_0", ru.renviria.moshelper.R.layout.fragment_offense_public);
      sKeys.put("layout/fragment_onboarding_0", ru.renviria.moshelper.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_points_dynamics_0", ru.renviria.moshelper.R.layout.fragment_points_dynamics);
      sKeys.put("layout/fragment_profile_0", ru.renviria.moshelper.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_levels_0", ru.renviria.moshelper.R.layout.fragment_profile_levels);
      sKeys.put("layout/fragment_profile_navigation_0", ru.renviria.moshelper.R.layout.fragment_profile_navigation);
      sKeys.put("layout/fragment_profile_statistics_0", ru.renviria.moshelper.R.layout.fragment_profile_statistics);
      sKeys.put("layout/fragment_rating_0", ru.renviria.moshelper.R.layout.fragment_rating);
      sKeys.put("layout/include_map_geochat_create_additional_field_0", ru.renviria.moshelper.R.layout.include_map_geochat_create_additional_field);
      sKeys.put("layout/include_map_geochat_create_additional_field_select_0", ru.renviria.moshelper.R.layout.include_map_geochat_create_additional_field_select);
      sKeys.put("layout/item_friend_0", ru.renviria.moshelper.R.layout.item_friend);
      sKeys.put("layout/item_friends_group_header_0", ru.renviria.moshelper.R.layout.item_friends_group_header);
      sKeys.put("layout/item_journal_deferred_0", ru.renviria.moshelper.R.layout.item_journal_deferred);
      sKeys.put("layout/item_journal_deferred_grid_0", ru.renviria.moshelper.R.layout.item_journal_deferred_grid);
      sKeys.put("layout/item_journal_header_0", ru.renviria.moshelper.R.layout.item_journal_header);
      sKeys.put("layout/item_journal_header_grid_0", ru.renviria.moshelper.R.layout.item_journal_header_grid);
      sKeys.put("layout/item_journal_loading_offense_0", ru.renviria.moshelper.R.layout.item_journal_loading_offense);
      sKeys.put("layout/item_journal_offense_0", ru.renviria.moshelper.R.layout.item_journal_offense);
      sKeys.put("layout/item_journal_offense_grid_0", ru.renviria.moshelper.R.layout.item_journal_offense_grid);
      sKeys.put("layout/item_journal_offense_public_list_item_0", ru.renviria.moshelper.R.layout.item_journal_offense_public_list_item);
      sKeys.put("layout/item_journal_offense_stage_0", ru.renviria.moshelper.R.layout.item_journal_offense_stage);
      sKeys.put("layout/item_journal_offense_stage_grid_0", ru.renviria.moshelper.R.layout.item_journal_offense_stage_grid);
      sKeys.put("layout/item_journal_tab_0", ru.renviria.moshelper.R.layout.item_journal_tab);
      sKeys.put("layout/item_messages_category_0", ru.renviria.moshelper.R.layout.item_messages_category);
      sKeys.put("layout/item_messages_category_group_0", ru.renviria.moshelper.R.layout.item_messages_category_group);
      sKeys.put("layout/item_messages_category_search_0", ru.renviria.moshelper.R.layout.item_messages_category_search);
      sKeys.put("layout/item_messages_list_empty_0", ru.renviria.moshelper.R.layout.item_messages_list_empty);
      sKeys.put("layout/item_name_visibility_0", ru.renviria.moshelper.R.layout.item_name_visibility);
      sKeys.put("layout/item_offense_category_0", ru.renviria.moshelper.R.layout.item_offense_category);
      sKeys.put("layout/item_offense_category_empty_0", ru.renviria.moshelper.R.layout.item_offense_category_empty);
      sKeys.put("layout/item_offense_comment_0", ru.renviria.moshelper.R.layout.item_offense_comment);
      sKeys.put("layout/item_offense_public_comment_0", ru.renviria.moshelper.R.layout.item_offense_public_comment);
      sKeys.put("layout/item_offense_public_info_0", ru.renviria.moshelper.R.layout.item_offense_public_info);
      sKeys.put("layout/item_offense_public_list_photo_main_0", ru.renviria.moshelper.R.layout.item_offense_public_list_photo_main);
      sKeys.put("layout/item_offense_public_list_user_0", ru.renviria.moshelper.R.layout.item_offense_public_list_user);
      sKeys.put("layout/item_offense_public_space_0", ru.renviria.moshelper.R.layout.item_offense_public_space);
      sKeys.put("layout/item_offense_public_status_0", ru.renviria.moshelper.R.layout.item_offense_public_status);
      sKeys.put("layout/item_offense_public_user_comment_0", ru.renviria.moshelper.R.layout.item_offense_public_user_comment);
      sKeys.put("layout/item_offense_public_user_comment_header_0", ru.renviria.moshelper.R.layout.item_offense_public_user_comment_header);
      sKeys.put("layout/item_offense_public_user_like_0", ru.renviria.moshelper.R.layout.item_offense_public_user_like);
      sKeys.put("layout/item_offense_public_user_newcoomment_0", ru.renviria.moshelper.R.layout.item_offense_public_user_newcoomment);
      sKeys.put("layout/item_offense_type_0", ru.renviria.moshelper.R.layout.item_offense_type);
      sKeys.put("layout/item_offense_type_header_0", ru.renviria.moshelper.R.layout.item_offense_type_header);
      sKeys.put("layout/item_offense_type_untested_header_0", ru.renviria.moshelper.R.layout.item_offense_type_untested_header);
      sKeys.put("layout/item_pdd_test_indicator_0", ru.renviria.moshelper.R.layout.item_pdd_test_indicator);
      sKeys.put("layout/item_points_graph_0", ru.renviria.moshelper.R.layout.item_points_graph);
      sKeys.put("layout/item_points_notification_0", ru.renviria.moshelper.R.layout.item_points_notification);
      sKeys.put("layout/item_points_offense_0", ru.renviria.moshelper.R.layout.item_points_offense);
      sKeys.put("layout/item_points_simple_text_0", ru.renviria.moshelper.R.layout.item_points_simple_text);
      sKeys.put("layout/marker_friend_0", ru.renviria.moshelper.R.layout.marker_friend);
      sKeys.put("layout/marker_friend_offline_0", ru.renviria.moshelper.R.layout.marker_friend_offline);
      sKeys.put("layout/marker_stream_offense_0", ru.renviria.moshelper.R.layout.marker_stream_offense);
      sKeys.put("layout/marker_stream_offense_icon_0", ru.renviria.moshelper.R.layout.marker_stream_offense_icon);
      sKeys.put("layout/state_camera_error_0", ru.renviria.moshelper.R.layout.state_camera_error);
      sKeys.put("layout/view_about_info_edit_text_0", ru.renviria.moshelper.R.layout.view_about_info_edit_text);
      sKeys.put("layout/view_achievements_0", ru.renviria.moshelper.R.layout.view_achievements);
      sKeys.put("layout/view_add_friend_edit_text_0", ru.renviria.moshelper.R.layout.view_add_friend_edit_text);
      sKeys.put("layout/view_attachment_image_preview_0", ru.renviria.moshelper.R.layout.view_attachment_image_preview);
      sKeys.put("layout/view_esoo_address_picker_0", ru.renviria.moshelper.R.layout.view_esoo_address_picker);
      sKeys.put("layout/view_esoo_create_0", ru.renviria.moshelper.R.layout.view_esoo_create);
      sKeys.put("layout/view_esoo_user_info_0", ru.renviria.moshelper.R.layout.view_esoo_user_info);
      sKeys.put("layout/view_first_photo_header_0", ru.renviria.moshelper.R.layout.view_first_photo_header);
      sKeys.put("layout/view_flashlight_0", ru.renviria.moshelper.R.layout.view_flashlight);
      sKeys.put("layout/view_friend_request_actions_0", ru.renviria.moshelper.R.layout.view_friend_request_actions);
      sKeys.put("layout/view_image_attachments_0", ru.renviria.moshelper.R.layout.view_image_attachments);
      sKeys.put("layout/view_journal_messages_list_0", ru.renviria.moshelper.R.layout.view_journal_messages_list);
      sKeys.put("layout/view_journal_offense_image_0", ru.renviria.moshelper.R.layout.view_journal_offense_image);
      sKeys.put("layout/view_journal_offense_stage_image_0", ru.renviria.moshelper.R.layout.view_journal_offense_stage_image);
      sKeys.put("layout/view_journal_offense_user_0", ru.renviria.moshelper.R.layout.view_journal_offense_user);
      sKeys.put("layout/view_map_actions_0", ru.renviria.moshelper.R.layout.view_map_actions);
      sKeys.put("layout/view_map_legend_0", ru.renviria.moshelper.R.layout.view_map_legend);
      sKeys.put("layout/view_messages_promoted_category_0", ru.renviria.moshelper.R.layout.view_messages_promoted_category);
      sKeys.put("layout/view_onboarding_controls_0", ru.renviria.moshelper.R.layout.view_onboarding_controls);
      sKeys.put("layout/view_share_preview_0", ru.renviria.moshelper.R.layout.view_share_preview);
      // The final entry. This map, the puts in INTERNAL_LAYOUT_ID_LOOKUP and the helper cases each
      // hold 160 layouts, one per layout; HashMap lookups do not depend on the order in which keys
      // were put.
      sKeys.put("layout/view_task_0", ru.renviria.moshelper.R.layout.view_task);
    }
  }
}
