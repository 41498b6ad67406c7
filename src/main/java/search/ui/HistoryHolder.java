package search.ui;

import com.google.android.gms.internal.ads.ListNode;

public final class HistoryHolder {

   public final HistoryStack history;

   public HistoryHolder() {
      history = new HistoryStack();
   }

   public final class HistoryStack {
      public ListNode top;

      public HistoryStack() {
         top = null;
      }

      public final void push(final String url) {

         // erl パラメータを取り除いてから比較する
         String formattedUrl = url.replaceAll("([?&])erl=[^&]+&?", "$1").replaceFirst("[?&]$", "");

         // The first URL is stored whatever its scheme. Later ones need http or https and must
         // differ from top.value, so repeats in a row are dropped.
         if (top == null) {
            top = new ListNode(formattedUrl);
         } else if (!top.value.equals(formattedUrl)) {

            if (formattedUrl.startsWith("http://") ||
                    formattedUrl.startsWith("https://")) {
               ListNode n = new ListNode(formattedUrl);
               // Both links are set before top moves, while the old top is still at hand.
               n.previous = top;
               top.next = n;
               top = n;
            }
         }
      }
   }

}
