/*
 * Loads a vehicle credit report, or an example report, plus the share settings for the
 * CreditDetailActivity view. creditAllDetail and exampleDetail check report sections in a fixed
 * order and set a flag for each section that was queried and not closed on the server. They also
 * collect that section's title, or a fixed fallback label, into a comma-joined string that is then
 * split into the credit_title array. Both then call successDetail with the result, the titles and
 * the flags. server_shareconfig reads the share block and calls successShareConfig. View calls are
 * skipped whenever getContext() returns null.
 */
package com.pelvatec.presenter;

import com.pelvatec.activity.bigDataQuery.CreditDetailActivity;
import com.pelvatec.javabean.receive.BigDataDetailBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IBigDataQueryApiService;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CreditDetailActivityPresenter extends BasePresenter<CreditDetailActivity> {
    /**
     * Assigned only by buildHttpClient.
     */
    OkHttpClient client;

    public void creditAllDetail(String name, String car_id) {
        // The second request argument is always the fixed string "1".
        HttpUtil.getInstance().createService(IBigDataQueryApiService.class).creditAllDetail(name, "1", car_id).compose(new CustomTransformer<>()).doOnSubscribe(disposable -> {
            if (getContext() != null) {
                getContext().showLoadingDialog();
            }
        }).subscribe(result -> {
            if (getContext() != null) {
                getContext().hideLoadingDialog();
                // Only error code 200 counts as success; every other code goes to the toast
                // branch.
                if (result.getError_no() == 200) {
                    // credit_title stays null when the result is null or no section qualifies, and
                    // each flag stays false unless its own section qualifies. The view receives
                    // these defaults in both cases.
                    String[] credit_title = null;
                    boolean is_court_risk = false;
                    boolean is_net_risk = false;
                    boolean is_duplicate_loan = false;
                    boolean is_gangs_risk = false;
                    boolean is_security_risk = false;
                    boolean is_credit_license = false;
                    if (result.getResult() != null) {
                        // titleString starts with two spaces, and each qualifying section appends
                        // its title followed by a comma and two spaces. The split entries
                        // therefore keep those leading spaces.
                        String titleString = "  ";
                        // A section qualifies only when it is non-null, its result is not
                        // "server_close" and is_query is true. The order of these blocks sets the
                        // order of credit_title.
                        if (result.getResult().getCourt_risk() != null && !result.getResult().getCourt_risk().getResult().equals("server_close") && result.getResult().getCourt_risk().isIs_query()) {
                            //百融失信-法院
                            String name1 = StringUtil.getString(result.getResult().getCourt_risk().getCredit_title()).isEmpty() ? "百融失信-法院" : StringUtil.getString(result.getResult().getCourt_risk().getCredit_title());
                            is_court_risk = true;
                            titleString = titleString + name1 + ",  ";
                        }

                        BigDataDetailBean.ResultBean.NetRiskBean netRiskBean = result.getResult().getNet_risk();
                        //同盾风控-多头
                        if (netRiskBean != null && !result.getResult().getNet_risk().getResult().equals("server_close") && result.getResult().getNet_risk().isIs_query()) {
                            // An empty title falls back to a fixed label, and StringUtil.getString
                            // wraps both the emptiness test and the value used.
                            String name2 = StringUtil.getString(result.getResult().getNet_risk().getCredit_title()).isEmpty() ? "同盾风控-多头" : StringUtil.getString(result.getResult().getNet_risk().getCredit_title());
                            is_net_risk = true;
                            titleString = titleString + name2 + ",  ";
                        }
                        if (result.getResult().getDuplicate_loan_data() != null && !result.getResult().getDuplicate_loan_data().getResult().equals("server_close") && result.getResult().getDuplicate_loan_data().isIs_query()) {
                            // When the duplicate-loan title is empty, it falls back to the same
                            // label as the net-risk section.
                            String name3 = !StringUtil.getString(result.getResult().getDuplicate_loan_data().getCredit_title()).isEmpty() ?
                                    StringUtil.getString(result.getResult().getDuplicate_loan_data().getCredit_title()) : "同盾风控-多头";
                            is_duplicate_loan = true;
                            titleString = titleString + name3 + ",  ";
                        }
                        BigDataDetailBean.ResultBean.GangsRiskBean gangsRisk = result.getResult().getGangs_risk();
                        // name31 holds the fallback label shared by the gangs-risk, security-risk
                        // and final sections.
                        String name31 = "伽马风控";
                        if (gangsRisk != null && !result.getResult().getGangs_risk().getResult().equals("server_close") && result.getResult().getGangs_risk().isIs_query()) {
                            String name4 = StringUtil.getString(result.getResult().getGangs_risk().getCredit_title()).isEmpty() ? "伽马风控" : StringUtil.getString(result.getResult().getGangs_risk().getCredit_title());
                            is_gangs_risk = true;
                            titleString = titleString + name4 + ",  ";
                        }


                        if (result.getResult().getSecurity_risk() != null && !result.getResult().getSecurity_risk().getResult().equals("server_close") && result.getResult().getSecurity_risk().isIs_query()) {
                            // The security-risk title falls back to the same label as the
                            // gangs-risk one.
                            String name5 = StringUtil.getString(result.getResult().getSecurity_risk().getCredit_title()).isEmpty() ? "伽马风控" : StringUtil.getString(result.getResult().getSecurity_risk().getCredit_title());
                            is_security_risk = true;
                            titleString = titleString + name5 + ",  ";
                        }
                        // This last section sets is_credit_license, and its title is appended
                        // after the security-risk title.
                        if (result.getResult().getChe300() != null && !result.getResult().getChe300().getResult().equals("server_close") && result.getResult().getChe300().isIs_query()) {
                            String name6 = !StringUtil.getString(result.getResult().getChe300().getCredit_title()).isEmpty() ? StringUtil.getString(result.getResult().getChe300().getCredit_title()) : name31;
                            is_credit_license = true;
                            titleString = titleString + name6 + ",  ";
                        }

                        // only the leading spaces means no title was added
                        if (!titleString.trim().isEmpty()) {
                            // Cutting at the last comma drops the trailing separator. With titles
                            // A and B, "  A,  B,  " becomes "  A,  B" and splits into "  A" and "
                            // B", while a single title A yields "  A". A title that itself
                            // contains a comma is split into extra entries.
                            String title = titleString.substring(0, titleString.lastIndexOf(","));
                            if (title.contains(",")) {
                                credit_title = title.split(",");
                            } else {
                                credit_title = new String[]{title};
                            }
                        }
                    }
                    // successDetail takes is_credit_license before is_security_risk, the reverse
                    // of the order in which the sections are checked above.
                    getContext().successDetail(result, credit_title, is_court_risk, is_net_risk, is_duplicate_loan, is_gangs_risk, is_credit_license,is_security_risk);
                } else {
                    // A non-200 code shows only the server message. successDetail is not called,
                    // so the view keeps its earlier state.
                    MyToastUtil.showToast(result.getError_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    // The exception is shown before the dialog is hidden, the reverse of the order
                    // used on the success path.
                    AppUtil.showException(throwable);
                    getContext().hideLoadingDialog();
                }
            }
        });
    }

    public void exampleDetail() {
        // Same flow as creditAllDetail, but it takes no arguments, and successDetail always
        // receives false for is_credit_license because no section here sets it.
        HttpUtil.getInstance().createService(IBigDataQueryApiService.class).exampleDetail().compose(new CustomTransformer<>()).doOnSubscribe(disposable -> {
            if (getContext() != null) {
                getContext().showLoadingDialog();
            }
        }).subscribe(result -> {
            if (getContext() != null) {
                // The loading dialog is handled as in creditAllDetail: shown on subscribe and
                // hidden before the error code is checked.
                getContext().hideLoadingDialog();
                if (result.getError_no() == 200) {
                    String[] credit_title = null;
                    boolean is_court_risk = false;
                    boolean is_net_risk = false;
                    boolean is_duplicate_loan = false;
                    boolean is_gangs_risk = false;
                    boolean is_security_risk = false;
                    if (result.getResult() != null) {
                        // Here titleString starts empty and each title is followed by a bare
                        // comma, so the split entries carry no leading spaces.
                        String titleString = "";
                        // Court, net and duplicate-loan sections are checked in the same order as
                        // in creditAllDetail, and that order sets the array order.
                        if (!result.getResult().getCourt_risk().getResult().equals("server_close") && result.getResult().getCourt_risk().isIs_query()) {
                            //百融失信-法院
                            String name1 = StringUtil.getString(result.getResult().getCourt_risk().getCredit_title()).isEmpty() ? "百融失信-法院" : StringUtil.getString(result.getResult().getCourt_risk().getCredit_title());
                            is_court_risk = true;
                            titleString = titleString + name1 + ",";
                        }
                        //同盾风控-多头
                        if (!result.getResult().getNet_risk().getResult().equals("server_close") && result.getResult().getNet_risk().isIs_query()) {
                            String name2 = StringUtil.getString(result.getResult().getNet_risk().getCredit_title()).isEmpty() ? "同盾风控-多头" : StringUtil.getString(result.getResult().getNet_risk().getCredit_title());
                            is_net_risk = true;
                            titleString = titleString + name2 + ",";
                        }
                        if (!result.getResult().getDuplicate_loan_data().getResult().equals("server_close") && result.getResult().getDuplicate_loan_data().isIs_query()) {
                            String name3 = StringUtil.getString(result.getResult().getDuplicate_loan_data().getCredit_title()).isEmpty() ? "同盾风控-多头" : StringUtil.getString(result.getResult().getDuplicate_loan_data().getCredit_title());
                            is_duplicate_loan = true;
                            titleString = titleString + name3 + ",";
                        }


                        if (!is_duplicate_loan && !result.getResult().getDuplicate_loan_data().getResult().equals("server_close") && result.getResult().getDuplicate_loan_data().isIs_query()) {
                            String name3 = !StringUtil.getString(result.getResult().getDuplicate_loan_data().getCredit_title()).isEmpty() ? StringUtil.getString(result.getResult().getDuplicate_loan_data().getCredit_title()) : "同盾风控-多头";
                            is_duplicate_loan = true;
                            titleString = titleString + name3 + ",";
                        }
                        // name31 is the fallback for an empty security-risk title.
                        String name31 = "伽马风控";
                        if (!result.getResult().getGangs_risk().getResult().equals("server_close") && result.getResult().getGangs_risk().isIs_query()) {
                            String name4 = StringUtil.getString(result.getResult().getGangs_risk().getCredit_title()).isEmpty() ? "伽马风控" : StringUtil.getString(result.getResult().getGangs_risk().getCredit_title());
                            is_gangs_risk = true;
                            titleString = titleString + name4 + ",";
                        }


                        // The security-risk section is the last one read here.
                        if (!result.getResult().getSecurity_risk().getResult().equals("server_close") && result.getResult().getSecurity_risk().isIs_query()) {
                            String name5 = !StringUtil.getString(result.getResult().getSecurity_risk().getCredit_title()).isEmpty() ? StringUtil.getString(result.getResult().getSecurity_risk().getCredit_title()) : name31;
                            is_security_risk = true;
                            titleString = titleString + name5 + ",";
                        }

                        // Removing the final character drops the trailing comma. Court and net
                        // titles A and B give "A,B," then "A,B", and finally the array {"A", "B"}.
                        // With no qualifying section, titleString stays empty and credit_title
                        // stays null.
                        if (!titleString.isEmpty()) {
                            String title = titleString.substring(0, titleString.length() - 1);
                            if (title.contains(",")) {
                                credit_title = title.split(",");
                            } else {
                                credit_title = new String[]{title};
                            }
                        }
                    }
                    getContext().successDetail(result, credit_title, is_court_risk, is_net_risk, is_duplicate_loan, is_gangs_risk, false, is_security_risk);
                } else {
                    MyToastUtil.showToast(result.getError_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    AppUtil.showException(throwable);
                    getContext().hideLoadingDialog();
                }
            }
        });
    }

    /**
     * Requests the share settings for type and num. Unlike the report requests, it opens no
     * loading dialog and ignores non-200 codes without a toast.
     */
    public void server_shareconfig(String type, String num) {
        HttpUtil.getInstance().createService(ICircleApiService.class).server_shareconfig(type, num).compose(new CustomTransformer<>()).doOnSubscribe(disposable -> {

        }).subscribe(result -> {
            if (getContext() != null) {
                if (result.getError_no() == 200) {
                    // All five share values come from the share block. A null result or share
                    // block throws here, and RxJava sends that exception to the error consumer.
                    boolean is_share = result.getResult().getShare().isNeed_share();
                    String title = StringUtil.getString(result.getResult().getShare().getTitle());
                    String image_url = StringUtil.getString(result.getResult().getShare().getImage_url());
                    String describe = StringUtil.getString(result.getResult().getShare().getDescribe());
                    String url = StringUtil.getString(result.getResult().getShare().getUrl());
                    // successShareConfig receives is_share, then the title, image URL, description
                    // and link, in that order.
                    getContext().successShareConfig(is_share, title, image_url, describe, url);

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getContext();
            }
        });
    }

    /**
     * Builds the same client as ChoiceModelActivityPresenter: TLS setup from encrypt, a
     * pass-through interceptor, and 4000 ms connect, read and write timeouts, stored in client.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The response is returned unchanged, so the interceptor adds nothing to
                        // the chain.
                        Response response = chain.proceed(request);

                        return response;
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // platform default certificate and host name checks
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore initialises the factory with the platform's default trust store, and
            // only its first trust manager is passed to the TLS context.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext ssLContext = SSLContext.getInstance("TLS");
            ssLContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            builder.sslSocketFactory(ssLContext.getSocketFactory());
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
