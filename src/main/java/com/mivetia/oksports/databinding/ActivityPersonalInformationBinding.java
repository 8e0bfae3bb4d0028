/*
 * Maps the views of R.layout.activity_personal_information, a LinearLayout root with eighteen
 * required children, onto final fields. inflate creates the tree and passes the root to bind,
 * which finds each child by id in field order and constructs the holder only when all are present.
 * The avatar is a CircleImageView from the de.hdodenhof.circleimageview library, and the rest are
 * standard views or PageStatusView. The first id that is not found stops the lookup and throws a
 * NullPointerException naming it.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.view.PageStatusView;
import com.mivetia.oksports.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLogOut;

  /**
   * Typed as CircleImageView, so the view under R.id.civAvatar in the layout must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout layoutPersonInfoContent;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llMailbox;

  @NonNull
  public final LinearLayout llMyAddress;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPhonenum;

  @NonNull
  public final TextView tvMailboxTip;

  @NonNull
  public final TextView tvMyAddress;

  @NonNull
  public final TextView tvNickTip;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhonenumTip;

  @NonNull
  public final TextView tvTeamsName;

  @NonNull
  public final TextView tvUserMailbox;

  @NonNull
  public final TextView tvUserNick;

  /**
   * Bound from val_my_address, which is a separate id from tv_my_address; both are TextView, so
   * the two must not be confused when editing the layout.
   */
  @NonNull
  public final TextView valMyAddress;

  @NonNull
  public final PageStatusView viewPageStatus;

  /**
   * Keeps each reference exactly as passed and validates nothing; callers that skip bind get no
   * check that the views exist.
   */
  public ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogOut, @NonNull CircleImageView civAvatar,
      @NonNull FrameLayout layoutPersonInfoContent, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llMailbox, @NonNull LinearLayout llMyAddress,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llPhonenum,
      @NonNull TextView tvMailboxTip, @NonNull TextView tvMyAddress, @NonNull TextView tvNickTip,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvPhonenumTip, @NonNull TextView tvTeamsName,
      @NonNull TextView tvUserMailbox, @NonNull TextView tvUserNick, @NonNull TextView valMyAddress,
      @NonNull PageStatusView viewPageStatus) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.civAvatar = civAvatar;
    this.layoutPersonInfoContent = layoutPersonInfoContent;
    this.llAvatar = llAvatar;
    this.llMailbox = llMailbox;
    this.llMyAddress = llMyAddress;
    this.llNickname = llNickname;
    this.llPhonenum = llPhonenum;
    this.tvMailboxTip = tvMailboxTip;
    this.tvMyAddress = tvMyAddress;
    this.tvNickTip = tvNickTip;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhonenumTip = tvPhonenumTip;
    this.tvTeamsName = tvTeamsName;
    this.tvUserMailbox = tvUserMailbox;
    this.tvUserNick = tvUserNick;
    this.valMyAddress = valMyAddress;
    this.viewPageStatus = viewPageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's declared layout params are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params for the root; attachToParent is forced to
    // false here so attaching is done once, below.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    // Calls addView on parent directly, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Every lookup first stores its id here, so on an early exit from the labeled block id names
    // the view that came back null.
    int id;
    // Breaks out at the first null, so later views are never searched; if ll_mailbox and
    // tv_userNick are both absent, only ll_mailbox is reported.
    missingId: {
      id = R.id.btnLogOut;
      TextView btnLogOut = rootView.findViewById(id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.layout_person_info_content;
      FrameLayout layoutPersonInfoContent = rootView.findViewById(id);
      if (layoutPersonInfoContent == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_mailbox;
      LinearLayout llMailbox = rootView.findViewById(id);
      if (llMailbox == null) {
        break missingId;
      }

      id = R.id.ll_my_address;
      LinearLayout llMyAddress = rootView.findViewById(id);
      if (llMyAddress == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_phonenum;
      LinearLayout llPhonenum = rootView.findViewById(id);
      if (llPhonenum == null) {
        break missingId;
      }

      id = R.id.tv_mailboxTip;
      TextView tvMailboxTip = rootView.findViewById(id);
      if (tvMailboxTip == null) {
        break missingId;
      }

      id = R.id.tv_my_address;
      TextView tvMyAddress = rootView.findViewById(id);
      if (tvMyAddress == null) {
        break missingId;
      }

      id = R.id.tv_nickTip;
      TextView tvNickTip = rootView.findViewById(id);
      if (tvNickTip == null) {
        break missingId;
      }

      // tv_phone_num and tv_phonenumTip are different ids bound to different TextView fields;
      // swapping them here would compile and attach each field to the other view.
      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_phonenumTip;
      TextView tvPhonenumTip = rootView.findViewById(id);
      if (tvPhonenumTip == null) {
        break missingId;
      }

      id = R.id.tv_teams_name;
      TextView tvTeamsName = rootView.findViewById(id);
      if (tvTeamsName == null) {
        break missingId;
      }

      id = R.id.tv_userMailbox;
      TextView tvUserMailbox = rootView.findViewById(id);
      if (tvUserMailbox == null) {
        break missingId;
      }

      id = R.id.tv_userNick;
      TextView tvUserNick = rootView.findViewById(id);
      if (tvUserNick == null) {
        break missingId;
      }

      id = R.id.val_my_address;
      TextView valMyAddress = rootView.findViewById(id);
      if (valMyAddress == null) {
        break missingId;
      }

      id = R.id.view_page_status;
      PageStatusView viewPageStatus = rootView.findViewById(id);
      if (viewPageStatus == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups succeed; the cast requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown instead.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, btnLogOut, civAvatar,
          layoutPersonInfoContent, llAvatar, llMailbox, llMyAddress, llNickname, llPhonenum,
          tvMailboxTip, tvMyAddress, tvNickTip, tvPhoneNum, tvPhonenumTip, tvTeamsName,
          tvUserMailbox, tvUserNick, valMyAddress, viewPageStatus);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
