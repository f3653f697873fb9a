/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * answers the reverse and name lookups that the data binding runtime asks of a mapper.
 * getDataBinder converts the resource id through INTERNAL_LAYOUT_ID_LOOKUP and requires the root
 * view to carry a tag. It then routes the internal id to one of three private switch helpers, and
 * each helper checks the exact tag string before it constructs a binding. getLayoutId works in the
 * other direction, from a tag string to a resource id, and convertBrIdToString reads names from
 * InnerBrLookup; both use nested holder classes that are filled on first use. All tables are
 * static and written once during class initialization, so instances carry no state of their own,
 * and collectDependencies adds three mappers from other packages.
 */
package com.daltanex.xunyee;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.databinding.ActivityBindPhoneBindingImpl;
import com.daltanex.xunyee.databinding.ActivityBlogDetailBindingImpl;
import com.daltanex.xunyee.databinding.ActivityBrandInfoBindingImpl;
import com.daltanex.xunyee.databinding.ActivityCalendarBindingImpl;
import com.daltanex.xunyee.databinding.ActivityCaptionBindingImpl;
import com.daltanex.xunyee.databinding.ActivityChatBindingImpl;
import com.daltanex.xunyee.databinding.ActivityEditBlogBindingImpl;
import com.daltanex.xunyee.databinding.ActivityLedBindingImpl;
import com.daltanex.xunyee.databinding.ActivityLoginBindingImpl;
import com.daltanex.xunyee.databinding.ActivityMainBindingImpl;
import com.daltanex.xunyee.databinding.ActivityMessageCenterBindingImpl;
import com.daltanex.xunyee.databinding.ActivityMyBlogBindingImpl;
import com.daltanex.xunyee.databinding.ActivityMyIdolBindingImpl;
import com.daltanex.xunyee.databinding.ActivityPersonDashboardBindingImpl;
import com.daltanex.xunyee.databinding.ActivityPersonFansBindingImpl;
import com.daltanex.xunyee.databinding.ActivityPersonInfoBindingImpl;
import com.daltanex.xunyee.databinding.ActivityPersonMessageBindingImpl;
import com.daltanex.xunyee.databinding.ActivityPhotoViewBindingImpl;
import com.daltanex.xunyee.databinding.ActivityReplyCommentBindingImpl;
import com.daltanex.xunyee.databinding.ActivitySettingBindingImpl;
import com.daltanex.xunyee.databinding.ActivitySignCardBindingImpl;
import com.daltanex.xunyee.databinding.ActivityStorageSpaceBindingImpl;
import com.daltanex.xunyee.databinding.ActivitySystemMessageBindingImpl;
import com.daltanex.xunyee.databinding.ActivityTopicBindingImpl;
import com.daltanex.xunyee.databinding.ActivityUserEditBindingImpl;
import com.daltanex.xunyee.databinding.ActivityUserPageBindingImpl;
import com.daltanex.xunyee.databinding.ActivityVipBindingImpl;
import com.daltanex.xunyee.databinding.ActivityWallpaperBindingImpl;
import com.daltanex.xunyee.databinding.ActivityWallpaperDetailBindingImpl;
import com.daltanex.xunyee.databinding.ActivityWebViewBindingImpl;
import com.daltanex.xunyee.databinding.ActivityWidgetConfigurePersonBindingImpl;
import com.daltanex.xunyee.databinding.ActivityXunyeeWebViewBindingImpl;
import com.daltanex.xunyee.databinding.DialogEditTextBindingImpl;
import com.daltanex.xunyee.databinding.DialogSignOkBindingImpl;
import com.daltanex.xunyee.databinding.FragmentBlogIdolBindingImpl;
import com.daltanex.xunyee.databinding.FragmentBrandDialogBindingImpl;
import com.daltanex.xunyee.databinding.FragmentBrandGoodsBindingImpl;
import com.daltanex.xunyee.databinding.FragmentBrandListBindingImpl;
import com.daltanex.xunyee.databinding.FragmentIndexBindingImpl;
import com.daltanex.xunyee.databinding.FragmentLoginDialogBindingImpl;
import com.daltanex.xunyee.databinding.FragmentMessageBindingImpl;
import com.daltanex.xunyee.databinding.FragmentPersonBindingImpl;
import com.daltanex.xunyee.databinding.FragmentPersonDialogBindingImpl;
import com.daltanex.xunyee.databinding.FragmentPersonScheduleBindingImpl;
import com.daltanex.xunyee.databinding.FragmentPersonTeleplayBindingImpl;
import com.daltanex.xunyee.databinding.FragmentRefreshPageBindingImpl;
import com.daltanex.xunyee.databinding.FragmentShopBindingImpl;
import com.daltanex.xunyee.databinding.FragmentTabHomeBindingImpl;
import com.daltanex.xunyee.databinding.FragmentTabIndexBindingImpl;
import com.daltanex.xunyee.databinding.FragmentTabMineBindingImpl;
import com.daltanex.xunyee.databinding.FragmentTabPersonBindingImpl;
import com.daltanex.xunyee.databinding.FragmentTopicDialogBindingImpl;
import com.daltanex.xunyee.databinding.ItemAlbumAddBindingImpl;
import com.daltanex.xunyee.databinding.ItemAlbumBindingImpl;
import com.daltanex.xunyee.databinding.ItemBannerBindingImpl;
import com.daltanex.xunyee.databinding.ItemBlogBindingImpl;
import com.daltanex.xunyee.databinding.ItemBlogFollowPersonBindingImpl;
import com.daltanex.xunyee.databinding.ItemBrandGoodsBindingImpl;
import com.daltanex.xunyee.databinding.ItemBrandIconBindingImpl;
import com.daltanex.xunyee.databinding.ItemBrandStarBindingImpl;
import com.daltanex.xunyee.databinding.ItemChatMsgLeftBindingImpl;
import com.daltanex.xunyee.databinding.ItemChatMsgRightBindingImpl;
import com.daltanex.xunyee.databinding.ItemChatMsgSystemBindingImpl;
import com.daltanex.xunyee.databinding.ItemColorBlockBindingImpl;
import com.daltanex.xunyee.databinding.ItemDouyinComment1BindingImpl;
import com.daltanex.xunyee.databinding.ItemDouyinComment2BindingImpl;
import com.daltanex.xunyee.databinding.ItemFollowPersonBindingImpl;
import com.daltanex.xunyee.databinding.ItemHomeStarListBindingImpl;
import com.daltanex.xunyee.databinding.ItemImageBindingImpl;
import com.daltanex.xunyee.databinding.ItemIndexBindingImpl;
import com.daltanex.xunyee.databinding.ItemIndexCharacterBindingImpl;
import com.daltanex.xunyee.databinding.ItemIndexZyBindingImpl;
import com.daltanex.xunyee.databinding.ItemMyIdolBindingImpl;
import com.daltanex.xunyee.databinding.ItemPersonBotBindingImpl;
import com.daltanex.xunyee.databinding.ItemPersonBrandDialogBindingImpl;
import com.daltanex.xunyee.databinding.ItemPersonFansBindingImpl;
import com.daltanex.xunyee.databinding.ItemPersonMessageBindingImpl;
import com.daltanex.xunyee.databinding.ItemPersonTeleplayBindingImpl;
import com.daltanex.xunyee.databinding.ItemPhotoViewBindingImpl;
import com.daltanex.xunyee.databinding.ItemSanVipBenefitBindingImpl;
import com.daltanex.xunyee.databinding.ItemScheduleBindingImpl;
import com.daltanex.xunyee.databinding.ItemScheduleDateBindingImpl;
import com.daltanex.xunyee.databinding.ItemSignCalendarBindingImpl;
import com.daltanex.xunyee.databinding.ItemSignCardBindingImpl;
import com.daltanex.xunyee.databinding.ItemSignPiechartBindingImpl;
import com.daltanex.xunyee.databinding.ItemSystemMessageBindingImpl;
import com.daltanex.xunyee.databinding.ItemTopicBindingImpl;
import com.daltanex.xunyee.databinding.ItemUserMessageBindingImpl;
import com.daltanex.xunyee.databinding.ItemVipPriceBindingImpl;
import com.daltanex.xunyee.databinding.ItemWallpaperBindingImpl;
import com.daltanex.xunyee.databinding.ItemWallpaperEntryBindingImpl;
import com.daltanex.xunyee.databinding.ItemWallpaperTagBindingImpl;
import com.daltanex.xunyee.databinding.ItemWeiboCommentBindingImpl;
import com.daltanex.xunyee.databinding.ViewMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout resource ids of this package to their binding classes. It works in two steps:
 * each layout id is first turned into an internal id from 1 to 108, and that id then selects
 * a helper method and a switch case. Layouts not listed yield null or 0 rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These internal ids follow the layout names from 1 to 108; the numbers of unused layouts that
   * were taken out of the table stay unassigned. Each value must also sit in the helper whose
   * range contains it: 1–50 in internalGetViewDataBinding0, 51–100 in
   * internalGetViewDataBinding1, 101–108 in internalGetViewDataBinding2. If a number is moved
   * without moving its case, the dispatch arithmetic sends it to a helper with no matching case,
   * and the result is null.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  /**
   * These are internal ids, not resource ids. They are private to this class and are never
   * returned to callers: getLayoutId returns R.layout values instead. Inside getDataBinder an
   * internal id serves twice, once to compute the helper index and once as the case label within
   * that helper.
   */
  private static final int LAYOUT_ACTIVITYBLOGDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBRANDINFO = 3;

  private static final int LAYOUT_ACTIVITYCALENDAR = 4;

  private static final int LAYOUT_ACTIVITYCAPTION = 5;

  private static final int LAYOUT_ACTIVITYCHAT = 6;

  private static final int LAYOUT_ACTIVITYEDITBLOG = 7;

  private static final int LAYOUT_ACTIVITYLED = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 11;

  private static final int LAYOUT_ACTIVITYMYBLOG = 12;

  private static final int LAYOUT_ACTIVITYMYIDOL = 13;

  private static final int LAYOUT_ACTIVITYPERSONDASHBOARD = 14;

  private static final int LAYOUT_ACTIVITYPERSONFANS = 15;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 16;

  private static final int LAYOUT_ACTIVITYPERSONMESSAGE = 17;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 18;

  private static final int LAYOUT_ACTIVITYREPLYCOMMENT = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYSIGNCARD = 21;

  private static final int LAYOUT_ACTIVITYSTORAGESPACE = 22;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 23;

  /**
   * Value 25 comes directly after 23. No layout in this table has 24, so INTERNAL_LAYOUT_ID_LOOKUP
   * can never yield it and no switch needs a case for it. The same holds for 27, which sits
   * between activity_user_edit and activity_user_page.
   */
  private static final int LAYOUT_ACTIVITYTOPIC = 25;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 26;

  private static final int LAYOUT_ACTIVITYUSERPAGE = 28;

  private static final int LAYOUT_ACTIVITYVIP = 29;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 30;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 31;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 32;

  private static final int LAYOUT_ACTIVITYWIDGETCONFIGUREPERSON = 33;

  private static final int LAYOUT_ACTIVITYXUNYEEWEBVIEW = 34;

  private static final int LAYOUT_DIALOGEDITTEXT = 36;

  private static final int LAYOUT_DIALOGSIGNOK = 37;

  /**
   * Neither 38 nor 39 is assigned, which leaves a gap of two between dialog_sign_ok at 37 and the
   * fragment layouts that begin at 40. The ids 35 and 45 are unassigned as well.
   */
  private static final int LAYOUT_FRAGMENTBLOGIDOL = 40;

  private static final int LAYOUT_FRAGMENTBRANDDIALOG = 41;

  private static final int LAYOUT_FRAGMENTBRANDGOODS = 42;

  private static final int LAYOUT_FRAGMENTBRANDLIST = 43;

  private static final int LAYOUT_FRAGMENTINDEX = 44;

  private static final int LAYOUT_FRAGMENTLOGINDIALOG = 46;

  private static final int LAYOUT_FRAGMENTMESSAGE = 47;

  private static final int LAYOUT_FRAGMENTPERSON = 48;

  private static final int LAYOUT_FRAGMENTPERSONDIALOG = 49;

  /**
   * 50 is the highest id the first helper serves: (50 - 1) / 50 = 0, so it goes to
   * internalGetViewDataBinding0. If this layout were numbered 51, the same arithmetic would send
   * it to internalGetViewDataBinding1, and its case would have to move there too.
   */
  private static final int LAYOUT_FRAGMENTPERSONSCHEDULE = 50;

  /**
   * 51 opens the second range because (51 - 1) / 50 = 1. Its case therefore lives in
   * internalGetViewDataBinding1 rather than next to fragment_person_schedule, even though the two
   * constants sit side by side here.
   */
  private static final int LAYOUT_FRAGMENTPERSONTELEPLAY = 51;

  private static final int LAYOUT_FRAGMENTREFRESHPAGE = 52;

  private static final int LAYOUT_FRAGMENTSHOP = 53;

  private static final int LAYOUT_FRAGMENTTABHOME = 54;

  private static final int LAYOUT_FRAGMENTTABINDEX = 55;

  private static final int LAYOUT_FRAGMENTTABMINE = 56;

  private static final int LAYOUT_FRAGMENTTABPERSON = 57;

  private static final int LAYOUT_FRAGMENTTOPICDIALOG = 58;

  private static final int LAYOUT_ITEMALBUM = 59;

  private static final int LAYOUT_ITEMALBUMADD = 60;

  private static final int LAYOUT_ITEMBANNER = 61;

  private static final int LAYOUT_ITEMBLOG = 62;

  private static final int LAYOUT_ITEMBLOGFOLLOWPERSON = 63;

  private static final int LAYOUT_ITEMBRANDGOODS = 64;

  private static final int LAYOUT_ITEMBRANDICON = 65;

  private static final int LAYOUT_ITEMBRANDSTAR = 66;

  private static final int LAYOUT_ITEMCHATMSGLEFT = 68;

  private static final int LAYOUT_ITEMCHATMSGRIGHT = 69;

  private static final int LAYOUT_ITEMCHATMSGSYSTEM = 70;

  private static final int LAYOUT_ITEMCOLORBLOCK = 71;

  private static final int LAYOUT_ITEMDOUYINCOMMENT1 = 72;

  private static final int LAYOUT_ITEMDOUYINCOMMENT2 = 73;

  private static final int LAYOUT_ITEMFOLLOWPERSON = 75;

  private static final int LAYOUT_ITEMHOMESTARLIST = 76;

  private static final int LAYOUT_ITEMIMAGE = 78;

  private static final int LAYOUT_ITEMINDEX = 79;

  private static final int LAYOUT_ITEMINDEXCHARACTER = 80;

  private static final int LAYOUT_ITEMINDEXZY = 81;

  private static final int LAYOUT_ITEMMYIDOL = 82;

  private static final int LAYOUT_ITEMPERSONBOT = 83;

  private static final int LAYOUT_ITEMPERSONBRANDDIALOG = 84;

  private static final int LAYOUT_ITEMPERSONFANS = 85;

  /**
   * Both 86 and 88 are unassigned in this part of the range, so item_person_message at 87 and
   * item_person_teleplay at 89 each follow a gap.
   */
  private static final int LAYOUT_ITEMPERSONMESSAGE = 87;

  private static final int LAYOUT_ITEMPERSONTELEPLAY = 89;

  private static final int LAYOUT_ITEMPHOTOVIEW = 90;

  private static final int LAYOUT_ITEMSANVIPBENEFIT = 91;

  private static final int LAYOUT_ITEMSCHEDULE = 92;

  private static final int LAYOUT_ITEMSCHEDULEDATE = 93;

  private static final int LAYOUT_ITEMSIGNCALENDAR = 94;

  private static final int LAYOUT_ITEMSIGNCARD = 95;

  private static final int LAYOUT_ITEMSIGNPIECHART = 97;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 98;

  private static final int LAYOUT_ITEMTOPIC = 99;

  /**
   * 100 is the top of the second range: (100 - 1) / 50 = 1. One more, 101, gives 100 / 50 = 2 and
   * moves to the third helper.
   */
  private static final int LAYOUT_ITEMUSERMESSAGE = 100;

  /**
   * item_vip_price opens the third range, since (101 - 1) / 50 = 2. Every constant from here on
   * must have its case in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMVIPPRICE = 101;

  private static final int LAYOUT_ITEMWALLPAPER = 102;

  private static final int LAYOUT_ITEMWALLPAPERENTRY = 103;

  private static final int LAYOUT_ITEMWALLPAPERTAG = 104;

  private static final int LAYOUT_ITEMWEIBOCOMMENT = 105;

  /**
   * 108 is the largest internal id, and 106 and 107 are unassigned. Because the maximum is 108,
   * (108 - 1) / 50 = 2 is the highest method index that any mapped layout can produce.
   */
  private static final int LAYOUT_VIEWMORE = 108;

  /**
   * The initial capacity of 94 matches the number of puts in the static block below, so the table
   * holds every entry without growing. Keys are layout resource ids; values are the internal ids 1
   * to 108.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // This block runs once, when the class is initialized, so the table is complete before any
    // getDataBinder call can read it. Each key is an R.layout id and each value is one of the
    // constants above. Every constant appears in exactly one put, so the 94 puts fill the 94 slots
    // reserved for the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blog_detail, LAYOUT_ACTIVITYBLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_info, LAYOUT_ACTIVITYBRANDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caption, LAYOUT_ACTIVITYCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_blog, LAYOUT_ACTIVITYEDITBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_led, LAYOUT_ACTIVITYLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_blog, LAYOUT_ACTIVITYMYBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_idol, LAYOUT_ACTIVITYMYIDOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_dashboard, LAYOUT_ACTIVITYPERSONDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_fans, LAYOUT_ACTIVITYPERSONFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_message, LAYOUT_ACTIVITYPERSONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_comment, LAYOUT_ACTIVITYREPLYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_card, LAYOUT_ACTIVITYSIGNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage_space, LAYOUT_ACTIVITYSTORAGESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_page, LAYOUT_ACTIVITYUSERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_configure_person, LAYOUT_ACTIVITYWIDGETCONFIGUREPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xunyee_web_view, LAYOUT_ACTIVITYXUNYEEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_ok, LAYOUT_DIALOGSIGNOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_idol, LAYOUT_FRAGMENTBLOGIDOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_dialog, LAYOUT_FRAGMENTBRANDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_goods, LAYOUT_FRAGMENTBRANDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_list, LAYOUT_FRAGMENTBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_dialog, LAYOUT_FRAGMENTLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_dialog, LAYOUT_FRAGMENTPERSONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_schedule, LAYOUT_FRAGMENTPERSONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_teleplay, LAYOUT_FRAGMENTPERSONTELEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_page, LAYOUT_FRAGMENTREFRESHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_index, LAYOUT_FRAGMENTTABINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_mine, LAYOUT_FRAGMENTTABMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_person, LAYOUT_FRAGMENTTABPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_dialog, LAYOUT_FRAGMENTTOPICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_add, LAYOUT_ITEMALBUMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog, LAYOUT_ITEMBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_follow_person, LAYOUT_ITEMBLOGFOLLOWPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_goods, LAYOUT_ITEMBRANDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_icon, LAYOUT_ITEMBRANDICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_star, LAYOUT_ITEMBRANDSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_left, LAYOUT_ITEMCHATMSGLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_right, LAYOUT_ITEMCHATMSGRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_system, LAYOUT_ITEMCHATMSGSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_block, LAYOUT_ITEMCOLORBLOCK);
    // The layout name itself ends in _1, which is why the constant reads DOUYINCOMMENT1. The tag
    // string checked for this layout keeps that _1 in front of the trailing _0, and the next
    // layout does the same with _2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_douyin_comment_1, LAYOUT_ITEMDOUYINCOMMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_douyin_comment_2, LAYOUT_ITEMDOUYINCOMMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_person, LAYOUT_ITEMFOLLOWPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_star_list, LAYOUT_ITEMHOMESTARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index, LAYOUT_ITEMINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_character, LAYOUT_ITEMINDEXCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_zy, LAYOUT_ITEMINDEXZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_idol, LAYOUT_ITEMMYIDOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_bot, LAYOUT_ITEMPERSONBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_brand_dialog, LAYOUT_ITEMPERSONBRANDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_fans, LAYOUT_ITEMPERSONFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_message, LAYOUT_ITEMPERSONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_teleplay, LAYOUT_ITEMPERSONTELEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_view, LAYOUT_ITEMPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_san_vip_benefit, LAYOUT_ITEMSANVIPBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_date, LAYOUT_ITEMSCHEDULEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_calendar, LAYOUT_ITEMSIGNCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_card, LAYOUT_ITEMSIGNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_piechart, LAYOUT_ITEMSIGNPIECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_message, LAYOUT_ITEMUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price, LAYOUT_ITEMVIPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_entry, LAYOUT_ITEMWALLPAPERENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_tag, LAYOUT_ITEMWALLPAPERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weibo_comment, LAYOUT_ITEMWEIBOCOMMENT);
    // This is the final put. A layout that is to be bound through this class needs four things
    // that agree with each other: an entry here, a constant, a case in the helper whose range
    // holds that constant, and a key in InnerLayoutIdLookup. If one is absent, getDataBinder
    // yields null, or getLayoutId yields 0, for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more, LAYOUT_VIEWMORE);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the only ids getDataBinder sends here. When the
   * id has a case, the helper compares the view tag with that layout's expected tag string: an
   * equal tag yields a new binding, and any other tag raises an IllegalArgumentException that
   * names the layout and the received tag. An id with no case, such as 24, reaches the final
   * return null, but the lookup table never produces such an id.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
          case LAYOUT_ACTIVITYBINDPHONE: {
            // The string literal is the receiver of equals, so a tag that is not a String simply
            // compares false and leads to the throw below; no cast is attempted. The same string
            // is the key for activity_bind_phone in InnerLayoutIdLookup, so the two must be
            // changed together.
            if ("layout/activity_bind_phone_0".equals(tag)) {
              // A new binding object is created on every call, and nothing in this class caches
              // it. The component and the view are passed to the constructor exactly as
              // getDataBinder received them.
              return new ActivityBindPhoneBindingImpl(component, view);
            }
            // The message is built by string concatenation, which calls String.valueOf on the tag.
            // A tag that is not a String therefore appears in the message as its toString form,
            // and that helps tell a mismatched layout apart from a tag of the wrong type.
            throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYBLOGDETAIL: {
            if ("layout/activity_blog_detail_0".equals(tag)) {
              return new ActivityBlogDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_blog_detail is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYBRANDINFO: {
            if ("layout/activity_brand_info_0".equals(tag)) {
              return new ActivityBrandInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_brand_info is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYCALENDAR: {
            if ("layout/activity_calendar_0".equals(tag)) {
              return new ActivityCalendarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYCAPTION: {
            if ("layout/activity_caption_0".equals(tag)) {
              return new ActivityCaptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_caption is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYCHAT: {
            if ("layout/activity_chat_0".equals(tag)) {
              return new ActivityChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYEDITBLOG: {
            if ("layout/activity_edit_blog_0".equals(tag)) {
              return new ActivityEditBlogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_blog is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYLED: {
            if ("layout/activity_led_0".equals(tag)) {
              return new ActivityLedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_led is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          // activity_main is internal id 10, and (10 - 1) / 50 = 0 sends it to this switch. It
          // binds only when the root view's tag is exactly layout/activity_main_0; a tag with
          // other case or extra characters throws.
          case LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMESSAGECENTER: {
            if ("layout/activity_message_center_0".equals(tag)) {
              return new ActivityMessageCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMYBLOG: {
            if ("layout/activity_my_blog_0".equals(tag)) {
              return new ActivityMyBlogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_blog is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYMYIDOL: {
            if ("layout/activity_my_idol_0".equals(tag)) {
              return new ActivityMyIdolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_idol is invalid. Received: " + tag);
          }
          // The id selects the case and the tag must agree with it. For example, a view tagged
          // layout/activity_person_fans_0 that is passed with the layout id of
          // activity_person_dashboard fails this check and throws, even though both layouts have
          // cases in this same switch.
          case LAYOUT_ACTIVITYPERSONDASHBOARD: {
            if ("layout/activity_person_dashboard_0".equals(tag)) {
              return new ActivityPersonDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_person_dashboard is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPERSONFANS: {
            if ("layout/activity_person_fans_0".equals(tag)) {
              return new ActivityPersonFansBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_person_fans is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPERSONINFO: {
            if ("layout/activity_person_info_0".equals(tag)) {
              return new ActivityPersonInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPERSONMESSAGE: {
            if ("layout/activity_person_message_0".equals(tag)) {
              return new ActivityPersonMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_person_message is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYPHOTOVIEW: {
            if ("layout/activity_photo_view_0".equals(tag)) {
              return new ActivityPhotoViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYREPLYCOMMENT: {
            if ("layout/activity_reply_comment_0".equals(tag)) {
              return new ActivityReplyCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reply_comment is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYSETTING: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYSIGNCARD: {
            if ("layout/activity_sign_card_0".equals(tag)) {
              return new ActivitySignCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sign_card is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYSTORAGESPACE: {
            if ("layout/activity_storage_space_0".equals(tag)) {
              return new ActivityStorageSpaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_storage_space is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYSYSTEMMESSAGE: {
            if ("layout/activity_system_message_0".equals(tag)) {
              return new ActivitySystemMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
          }
          // Id 25 comes right after the case for 23 because 24 has no layout. The order of cases
          // does not affect matching, and keeping them in numeric order makes the unused numbers
          // easy to spot.
          case LAYOUT_ACTIVITYTOPIC: {
            if ("layout/activity_topic_0".equals(tag)) {
              return new ActivityTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYUSEREDIT: {
            if ("layout/activity_user_edit_0".equals(tag)) {
              return new ActivityUserEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYUSERPAGE: {
            if ("layout/activity_user_page_0".equals(tag)) {
              return new ActivityUserPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_page is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYVIP: {
            if ("layout/activity_vip_0".equals(tag)) {
              return new ActivityVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYWALLPAPER: {
            if ("layout/activity_wallpaper_0".equals(tag)) {
              return new ActivityWallpaperBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYWALLPAPERDETAIL: {
            if ("layout/activity_wallpaper_detail_0".equals(tag)) {
              return new ActivityWallpaperDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_web_view_0".equals(tag)) {
              return new ActivityWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
          }
          // Each case body pairs one tag literal with one binding class. If a case is copied for a
          // new layout and only one of the two is changed, a matching tag builds the wrong
          // binding, or the right tag is rejected.
          case LAYOUT_ACTIVITYWIDGETCONFIGUREPERSON: {
            if ("layout/activity_widget_configure_person_0".equals(tag)) {
              return new ActivityWidgetConfigurePersonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_widget_configure_person is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYXUNYEEWEBVIEW: {
            if ("layout/activity_xunyee_web_view_0".equals(tag)) {
              return new ActivityXunyeeWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_xunyee_web_view is invalid. Received: " + tag);
          }
          // Dialog layouts share one numbering with activities and fragments. dialog_edit_text is
          // 36, which is still inside the first range and so still handled here.
          case LAYOUT_DIALOGEDITTEXT: {
            if ("layout/dialog_edit_text_0".equals(tag)) {
              return new DialogEditTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
          }
          case LAYOUT_DIALOGSIGNOK: {
            if ("layout/dialog_sign_ok_0".equals(tag)) {
              return new DialogSignOkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_ok is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTBLOGIDOL: {
            if ("layout/fragment_blog_idol_0".equals(tag)) {
              return new FragmentBlogIdolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blog_idol is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTBRANDDIALOG: {
            if ("layout/fragment_brand_dialog_0".equals(tag)) {
              return new FragmentBrandDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_brand_dialog is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTBRANDGOODS: {
            if ("layout/fragment_brand_goods_0".equals(tag)) {
              return new FragmentBrandGoodsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_brand_goods is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTBRANDLIST: {
            if ("layout/fragment_brand_list_0".equals(tag)) {
              return new FragmentBrandListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_brand_list is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTINDEX: {
            if ("layout/fragment_index_0".equals(tag)) {
              return new FragmentIndexBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
          }
          // fragment_login_dialog is 46 and follows fragment_index at 44, because 45 has no
          // layout.
          case LAYOUT_FRAGMENTLOGINDIALOG: {
            if ("layout/fragment_login_dialog_0".equals(tag)) {
              return new FragmentLoginDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_dialog is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMESSAGE: {
            if ("layout/fragment_message_0".equals(tag)) {
              return new FragmentMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTPERSON: {
            if ("layout/fragment_person_0".equals(tag)) {
              return new FragmentPersonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTPERSONDIALOG: {
            if ("layout/fragment_person_dialog_0".equals(tag)) {
              return new FragmentPersonDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_person_dialog is invalid. Received: " + tag);
          }
          // Id 50 is the highest value this switch handles. A case for 51 or above written here
          // would never be reached, because getDataBinder routes those ids to the other helpers.
          case LAYOUT_FRAGMENTPERSONSCHEDULE: {
            if ("layout/fragment_person_schedule_0".equals(tag)) {
              return new FragmentPersonScheduleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_person_schedule is invalid. Received: " + tag);
          }
    }
    // Reached only for an int with no case above. A null result here goes straight back through
    // getDataBinder to its caller unchanged.
    return null;
  }

  /**
   * Has the same contract as internalGetViewDataBinding0, for ids 51 to 100. getDataBinder
   * computes (id - 1) / 50 = 1 for exactly this range; for example, item_blog at 62 gives 61 / 50
   * = 1. The unassigned numbers in the range, which are 67, 74, 77, 86, 88 and 96, have no case
   * and would fall through to null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
          // Id 51 opens this switch. The tag test is the same exact, case-sensitive string
          // comparison that the first helper uses.
          case LAYOUT_FRAGMENTPERSONTELEPLAY: {
            if ("layout/fragment_person_teleplay_0".equals(tag)) {
              return new FragmentPersonTeleplayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_person_teleplay is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTREFRESHPAGE: {
            if ("layout/fragment_refresh_page_0".equals(tag)) {
              return new FragmentRefreshPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_refresh_page is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTSHOP: {
            if ("layout/fragment_shop_0".equals(tag)) {
              return new FragmentShopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTTABHOME: {
            if ("layout/fragment_tab_home_0".equals(tag)) {
              return new FragmentTabHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTTABINDEX: {
            if ("layout/fragment_tab_index_0".equals(tag)) {
              return new FragmentTabIndexBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tab_index is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTTABMINE: {
            if ("layout/fragment_tab_mine_0".equals(tag)) {
              return new FragmentTabMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tab_mine is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTTABPERSON: {
            if ("layout/fragment_tab_person_0".equals(tag)) {
              return new FragmentTabPersonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tab_person is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTTOPICDIALOG: {
            if ("layout/fragment_topic_dialog_0".equals(tag)) {
              return new FragmentTopicDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_topic_dialog is invalid. Received: " + tag);
          }
          // item_album is 59 and item_album_add is 60. The constants rise in the alphabetical
          // order of the layout names, and item_album sorts before item_album_add because it is a
          // prefix of that name.
          case LAYOUT_ITEMALBUM: {
            if ("layout/item_album_0".equals(tag)) {
              return new ItemAlbumBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMALBUMADD: {
            if ("layout/item_album_add_0".equals(tag)) {
              return new ItemAlbumAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_album_add is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBANNER: {
            if ("layout/item_banner_0".equals(tag)) {
              return new ItemBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBLOG: {
            if ("layout/item_blog_0".equals(tag)) {
              return new ItemBlogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_blog is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBLOGFOLLOWPERSON: {
            if ("layout/item_blog_follow_person_0".equals(tag)) {
              return new ItemBlogFollowPersonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_blog_follow_person is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBRANDGOODS: {
            if ("layout/item_brand_goods_0".equals(tag)) {
              return new ItemBrandGoodsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_brand_goods is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBRANDICON: {
            if ("layout/item_brand_icon_0".equals(tag)) {
              return new ItemBrandIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_brand_icon is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBRANDSTAR: {
            if ("layout/item_brand_star_0".equals(tag)) {
              return new ItemBrandStarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_brand_star is invalid. Received: " + tag);
          }
          // The three chat message layouts, 68 to 70, each have their own case and binding class.
          // The layout id passed by the caller decides the case, and the tag only confirms that
          // choice. A view tagged layout/item_chat_msg_left_0 that arrives with the id of
          // item_chat_msg_right is therefore rejected with an exception.
          case LAYOUT_ITEMCHATMSGLEFT: {
            if ("layout/item_chat_msg_left_0".equals(tag)) {
              return new ItemChatMsgLeftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_left is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCHATMSGRIGHT: {
            if ("layout/item_chat_msg_right_0".equals(tag)) {
              return new ItemChatMsgRightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_right is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCHATMSGSYSTEM: {
            if ("layout/item_chat_msg_system_0".equals(tag)) {
              return new ItemChatMsgSystemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_system is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCOLORBLOCK: {
            if ("layout/item_color_block_0".equals(tag)) {
              return new ItemColorBlockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_color_block is invalid. Received: " + tag);
          }
          // This layout's tag is layout/item_douyin_comment_1_0: the name's own _1 followed by the
          // _0 ending that every tag string in this class carries.
          case LAYOUT_ITEMDOUYINCOMMENT1: {
            if ("layout/item_douyin_comment_1_0".equals(tag)) {
              return new ItemDouyinComment1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_douyin_comment_1 is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMDOUYINCOMMENT2: {
            if ("layout/item_douyin_comment_2_0".equals(tag)) {
              return new ItemDouyinComment2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_douyin_comment_2 is invalid. Received: " + tag);
          }
          // item_follow_person is 75 and follows 73, with 74 unassigned. Only the numbers skip;
          // each case still needs its full tag.
          case LAYOUT_ITEMFOLLOWPERSON: {
            if ("layout/item_follow_person_0".equals(tag)) {
              return new ItemFollowPersonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_follow_person is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMHOMESTARLIST: {
            if ("layout/item_home_star_list_0".equals(tag)) {
              return new ItemHomeStarListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_star_list is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMIMAGE: {
            if ("layout/item_image_0".equals(tag)) {
              return new ItemImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMINDEX: {
            if ("layout/item_index_0".equals(tag)) {
              return new ItemIndexBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_index is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMINDEXCHARACTER: {
            if ("layout/item_index_character_0".equals(tag)) {
              return new ItemIndexCharacterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_index_character is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMINDEXZY: {
            if ("layout/item_index_zy_0".equals(tag)) {
              return new ItemIndexZyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_index_zy is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMMYIDOL: {
            if ("layout/item_my_idol_0".equals(tag)) {
              return new ItemMyIdolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_idol is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPERSONBOT: {
            if ("layout/item_person_bot_0".equals(tag)) {
              return new ItemPersonBotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_bot is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPERSONBRANDDIALOG: {
            if ("layout/item_person_brand_dialog_0".equals(tag)) {
              return new ItemPersonBrandDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_brand_dialog is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPERSONFANS: {
            if ("layout/item_person_fans_0".equals(tag)) {
              return new ItemPersonFansBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_fans is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPERSONMESSAGE: {
            if ("layout/item_person_message_0".equals(tag)) {
              return new ItemPersonMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_message is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPERSONTELEPLAY: {
            if ("layout/item_person_teleplay_0".equals(tag)) {
              return new ItemPersonTeleplayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_teleplay is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMPHOTOVIEW: {
            if ("layout/item_photo_view_0".equals(tag)) {
              return new ItemPhotoViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_photo_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMSANVIPBENEFIT: {
            if ("layout/item_san_vip_benefit_0".equals(tag)) {
              return new ItemSanVipBenefitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_san_vip_benefit is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMSCHEDULE: {
            if ("layout/item_schedule_0".equals(tag)) {
              return new ItemScheduleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMSCHEDULEDATE: {
            if ("layout/item_schedule_date_0".equals(tag)) {
              return new ItemScheduleDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_schedule_date is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMSIGNCALENDAR: {
            if ("layout/item_sign_calendar_0".equals(tag)) {
              return new ItemSignCalendarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sign_calendar is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMSIGNCARD: {
            if ("layout/item_sign_card_0".equals(tag)) {
              return new ItemSignCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sign_card is invalid. Received: " + tag);
          }
          // Id 97 follows 95. The full string is still compared, so a view tagged
          // layout/item_sign_card_0 that arrives with this id throws instead of building the sign
          // card binding.
          case LAYOUT_ITEMSIGNPIECHART: {
            if ("layout/item_sign_piechart_0".equals(tag)) {
              return new ItemSignPiechartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sign_piechart is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMSYSTEMMESSAGE: {
            if ("layout/item_system_message_0".equals(tag)) {
              return new ItemSystemMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMTOPIC: {
            if ("layout/item_topic_0".equals(tag)) {
              return new ItemTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
          }
          // Id 100 is the last one this helper handles. Its tag is checked against
          // layout/item_user_message_0 just like every other case.
          case LAYOUT_ITEMUSERMESSAGE: {
            if ("layout/item_user_message_0".equals(tag)) {
              return new ItemUserMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_user_message is invalid. Received: " + tag);
          }
    }
    // Returns null for ids that have no case, in the same way as the other two helpers.
    return null;
  }

  /**
   * Handles internal ids 101 to 108, from item_vip_price to view_more. This range holds only 6 of
   * its 50 possible slots, so new layouts numbered up to 150 can be added here without a new
   * helper or dispatch case.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
          case LAYOUT_ITEMVIPPRICE: {
            if ("layout/item_vip_price_0".equals(tag)) {
              return new ItemVipPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMWALLPAPER: {
            if ("layout/item_wallpaper_0".equals(tag)) {
              return new ItemWallpaperBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMWALLPAPERENTRY: {
            if ("layout/item_wallpaper_entry_0".equals(tag)) {
              return new ItemWallpaperEntryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wallpaper_entry is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMWALLPAPERTAG: {
            if ("layout/item_wallpaper_tag_0".equals(tag)) {
              return new ItemWallpaperTagBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wallpaper_tag is invalid. Received: " + tag);
          }
          // item_weibo_comment at 105 is the last of the consecutive ids in this range. 106 and
          // 107 have no case, so a call carrying either of them would fall through to the null
          // below.
          case LAYOUT_ITEMWEIBOCOMMENT: {
            if ("layout/item_weibo_comment_0".equals(tag)) {
              return new ItemWeiboCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_weibo_comment is invalid. Received: " + tag);
          }
          // view_more at 108 is the only layout in this helper whose name does not begin with
          // item_. Its tag must be exactly layout/view_more_0.
          case LAYOUT_VIEWMORE: {
            if ("layout/view_more_0".equals(tag)) {
              return new ViewMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_more is invalid. Received: " + tag);
          }
    }
    // Reached for ids in this range that have no case, such as 106 or 107.
    return null;
  }

  /**
   * Returns the binding for a view with a single root. A layout id that is absent from
   * INTERNAL_LAYOUT_ID_LOOKUP returns null without reading the tag, so an untagged view of an
   * unknown layout does not throw. For a known id the view must carry a tag, and the chosen helper
   * then checks the tag string. For example, item_topic maps to 99, and (99 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 checks for layout/item_topic_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is not present. Since no internal id is 0, a
    // result of 0 also means that the layout was not found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test depends on that convention: internal ids start at 1. The same fact is why the
    // method index subtracts 1 before dividing, so that 50 stays with 1 to 49 rather than starting
    // a new group.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Its value is passed on untouched, and the helper does
      // the string comparison against the layout's expected tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here, before dispatch, means the helpers never receive a null tag. It also
        // makes an untagged view fail with a plain RuntimeException, separate from the
        // IllegalArgumentException raised for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method covers 50 ids; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 to 2 have cases. The largest internal id is 108, which gives 107 / 50 = 2,
      // so no mapped layout can produce any other index; an index outside 0 to 2 would fall
      // through to the null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers ids 51 to 100; for example, item_blog at 62 gives 61 / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Covers ids 101 to 150, of which only 101 to 105 and 108 are in use.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // A null result means this mapper has no binding for the given layout id. It is the outcome
    // for every unknown id and would also be the outcome for any method index without a case.
    return null;
  }

  /**
   * This is the overload for several root views. A null or empty array returns null before the
   * table is consulted, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test comes first, so views.length is never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same convention as the single-view method: a result of 0 means the layout id is
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] cannot go out of bounds, because the length check above returns early
      // for an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a mapped id with a tagged first view the method therefore
      // falls through to null, and the only other outcome for a mapped id is the RuntimeException
      // above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout resource id, the reverse direction of the
   * check that the helpers make. The result is the resource id, not the internal number from 1 to
   * 108. For example, layout/item_blog_0 returns R.layout.item_blog, while a string that is not a
   * key, such as layout/item_blog without the _0 ending, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept a null key and find nothing, so the answer would be 0 either way.
    // Returning early avoids initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialization of InnerLayoutIdLookup and builds its 94-entry
    // map. That class is touched only by this method, so the map is not built until a tag actually
    // needs resolving.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name by way of InnerBrLookup. Ids 0 to 18 are
   * present, and any other id returns null because SparseArray.get yields null for a missing key.
   * For example, 8 gives item and 13 gives person.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup, so the 19 names are stored only once a name
    // is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as it was found, null included; no default name is put in its place.
    return tmpVal;
  }

  /**
   * Returns three further mappers from other packages as this mapper's dependency list. Each call
   * creates a new list and new mapper instances, so callers never share them, and the initial
   * capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This is the mapper from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The two com.drake mappers follow, and the order of the adds is the order of the returned
    // list.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.drake.engine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names that convertBrIdToString reads. As a nested class with its
   * own static initializer, it is filled on first use and not when DataBinderMapperImpl itself
   * loads. The keys run from 0 to 18 without gaps, and the 19 entries match the initial capacity,
   * so the array never grows.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Key 0 holds _all. The other names follow with rising keys in alphabetical order, from
      // brand at 1 to vipCenter at 18.
      sKeys.put(0, "_all");
      sKeys.put(1, "brand");
      sKeys.put(2, "brandCount");
      sKeys.put(3, "chatModel");
      sKeys.put(4, "checkInfo");
      sKeys.put(5, "fansCheck");
      sKeys.put(6, "info");
      sKeys.put(7, "isLogin");
      sKeys.put(8, "item");
      sKeys.put(9, "m");
      sKeys.put(10, "messageCount");
      sKeys.put(11, "mineAvatar");
      sKeys.put(12, "newBrandCount");
      sKeys.put(13, "person");
      sKeys.put(14, "personAvatar");
      sKeys.put(15, "personName");
      sKeys.put(16, "topic");
      sKeys.put(17, "unread");
      sKeys.put(18, "vipCenter");
    }
  }

  /**
   * Holds the map from tag string to resource id used by getLayoutId. Its keys are the same tag
   * strings that the three helpers compare, paired with R.layout ids rather than internal ids.
   * With HashMap's default load factor of 0.75, the requested capacity of 94 rounds up to 128
   * buckets and a resize threshold of 96, so all 94 entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 94 in all, mirroring the entries of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Each key must match, character for character, the literal compared in the helper for the
      // same layout. If one side is changed on its own, getLayoutId and getDataBinder no longer
      // agree about that tag.
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_blog_detail_0", R.layout.activity_blog_detail);
      sKeys.put("layout/activity_brand_info_0", R.layout.activity_brand_info);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_caption_0", R.layout.activity_caption);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_edit_blog_0", R.layout.activity_edit_blog);
      sKeys.put("layout/activity_led_0", R.layout.activity_led);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_my_blog_0", R.layout.activity_my_blog);
      sKeys.put("layout/activity_my_idol_0", R.layout.activity_my_idol);
      sKeys.put("layout/activity_person_dashboard_0", R.layout.activity_person_dashboard);
      sKeys.put("layout/activity_person_fans_0", R.layout.activity_person_fans);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_person_message_0", R.layout.activity_person_message);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_reply_comment_0", R.layout.activity_reply_comment);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sign_card_0", R.layout.activity_sign_card);
      sKeys.put("layout/activity_storage_space_0", R.layout.activity_storage_space);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_user_edit_0", R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_page_0", R.layout.activity_user_page);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_wallpaper_0", R.layout.activity_wallpaper);
      sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_widget_configure_person_0", R.layout.activity_widget_configure_person);
      sKeys.put("layout/activity_xunyee_web_view_0", R.layout.activity_xunyee_web_view);
      sKeys.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_sign_ok_0", R.layout.dialog_sign_ok);
      sKeys.put("layout/fragment_blog_idol_0", R.layout.fragment_blog_idol);
      sKeys.put("layout/fragment_brand_dialog_0", R.layout.fragment_brand_dialog);
      sKeys.put("layout/fragment_brand_goods_0", R.layout.fragment_brand_goods);
      sKeys.put("layout/fragment_brand_list_0", R.layout.fragment_brand_list);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_login_dialog_0", R.layout.fragment_login_dialog);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_person_0", R.layout.fragment_person);
      sKeys.put("layout/fragment_person_dialog_0", R.layout.fragment_person_dialog);
      sKeys.put("layout/fragment_person_schedule_0", R.layout.fragment_person_schedule);
      sKeys.put("layout/fragment_person_teleplay_0", R.layout.fragment_person_teleplay);
      sKeys.put("layout/fragment_refresh_page_0", R.layout.fragment_refresh_page);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_index_0", R.layout.fragment_tab_index);
      sKeys.put("layout/fragment_tab_mine_0", R.layout.fragment_tab_mine);
      sKeys.put("layout/fragment_tab_person_0", R.layout.fragment_tab_person);
      sKeys.put("layout/fragment_topic_dialog_0", R.layout.fragment_topic_dialog);
      sKeys.put("layout/item_album_0", R.layout.item_album);
      sKeys.put("layout/item_album_add_0", R.layout.item_album_add);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_blog_0", R.layout.item_blog);
      sKeys.put("layout/item_blog_follow_person_0", R.layout.item_blog_follow_person);
      sKeys.put("layout/item_brand_goods_0", R.layout.item_brand_goods);
      sKeys.put("layout/item_brand_icon_0", R.layout.item_brand_icon);
      sKeys.put("layout/item_brand_star_0", R.layout.item_brand_star);
      sKeys.put("layout/item_chat_msg_left_0", R.layout.item_chat_msg_left);
      sKeys.put("layout/item_chat_msg_right_0", R.layout.item_chat_msg_right);
      sKeys.put("layout/item_chat_msg_system_0", R.layout.item_chat_msg_system);
      sKeys.put("layout/item_color_block_0", R.layout.item_color_block);
      // The key keeps the layout name's own _1 in front of the trailing _0.
      sKeys.put("layout/item_douyin_comment_1_0", R.layout.item_douyin_comment_1);
      sKeys.put("layout/item_douyin_comment_2_0", R.layout.item_douyin_comment_2);
      sKeys.put("layout/item_follow_person_0", R.layout.item_follow_person);
      sKeys.put("layout/item_home_star_list_0", R.layout.item_home_star_list);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_index_0", R.layout.item_index);
      sKeys.put("layout/item_index_character_0", R.layout.item_index_character);
      sKeys.put("layout/item_index_zy_0", R.layout.item_index_zy);
      sKeys.put("layout/item_my_idol_0", R.layout.item_my_idol);
      sKeys.put("layout/item_person_bot_0", R.layout.item_person_bot);
      sKeys.put("layout/item_person_brand_dialog_0", R.layout.item_person_brand_dialog);
      sKeys.put("layout/item_person_fans_0", R.layout.item_person_fans);
      sKeys.put("layout/item_person_message_0", R.layout.item_person_message);
      sKeys.put("layout/item_person_teleplay_0", R.layout.item_person_teleplay);
      sKeys.put("layout/item_photo_view_0", R.layout.item_photo_view);
      sKeys.put("layout/item_san_vip_benefit_0", R.layout.item_san_vip_benefit);
      sKeys.put("layout/item_schedule_0", R.layout.item_schedule);
      sKeys.put("layout/item_schedule_date_0", R.layout.item_schedule_date);
      sKeys.put("layout/item_sign_calendar_0", R.layout.item_sign_calendar);
      sKeys.put("layout/item_sign_card_0", R.layout.item_sign_card);
      sKeys.put("layout/item_sign_piechart_0", R.layout.item_sign_piechart);
      sKeys.put("layout/item_system_message_0", R.layout.item_system_message);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      sKeys.put("layout/item_user_message_0", R.layout.item_user_message);
      sKeys.put("layout/item_vip_price_0", R.layout.item_vip_price);
      sKeys.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
      sKeys.put("layout/item_wallpaper_entry_0", R.layout.item_wallpaper_entry);
      sKeys.put("layout/item_wallpaper_tag_0", R.layout.item_wallpaper_tag);
      sKeys.put("layout/item_weibo_comment_0", R.layout.item_weibo_comment);
      // This is the last of the 94 keys. A duplicate key would replace the earlier entry instead
      // of adding one, which would leave this map one entry short of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_more_0", R.layout.view_more);
    }
  }
}
