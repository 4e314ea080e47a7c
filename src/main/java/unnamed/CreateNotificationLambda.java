/*
 * Implements eight callbacks for a create-notification view model, chosen by kind, and all of them
 * write into that view model's state. Kind 0 toggles follow-me. Kind 1 turns an array of warning
 * types into checkbox UI models and then starts the contacts request. Kinds 2, 4 and 5 publish a
 * failure state, kind 3 stores a notification list, kind 6 runs the contacts use case, and the
 * default kind stores the returned contacts array. Kind 1 builds a chain whose later steps are new
 * instances of this class with kinds 6, 7 and 2.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import au.com.alnelin.common.DisposeBag;
import au.com.alnelin.common.model.warningnotification.Contact;
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationViewModel;
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel;
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.CheckBoxType;
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.ChildWarningTypeUIModel;
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.WarningTypeUIModel;
import au.com.alnelin.uilibrary.ViewStates;

import com.alnelin.api.models.warnings.WarningSeverityLevel;
import com.alnelin.api.models.warnings.WarningType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class CreateNotificationLambda implements Function1 {
    public final int kind;
    public final CreateNotificationViewModel viewModel;

    public CreateNotificationLambda(CreateNotificationViewModel createNotificationViewModel, int kind) {
        this.kind = kind;
        this.viewModel = createNotificationViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CreateNotificationViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // True is written straight into followMeState, while false goes through
                // setFollowMe, so the two directions do not take the same path.
                if (((Boolean) input).booleanValue()) {
                    viewModel.followMeState.setValue(Boolean.TRUE);
                } else {
                    viewModel.setFollowMe(false);
                }
                return unit;
            case 1:
                // Types with severity levels come first, followed by one entry per classification of the others
                WarningType[] warningTypes = (WarningType[]) input;
                warningTypes.getClass();
                // Turned into an Iterable once and walked twice below, once for each partition, so
                // both partitions keep the input order.
                Iterable typeList = CollectionsKt.K(Arrays.copyOf(warningTypes, warningTypes.length));
                ArrayList withSeverityLevels = new ArrayList();
                for (Object candidate : typeList) {
                    if (((WarningType) candidate).getWarningSeverityLevels() != null) {
                        withSeverityLevels.add(candidate);
                    }
                }
                ArrayList orderedTypes = new ArrayList(withSeverityLevels);
                ArrayList withoutSeverityLevels = new ArrayList();
                for (Object candidate : typeList) {
                    if (((WarningType) candidate).getWarningSeverityLevels() == null) {
                        withoutSeverityLevels.add(candidate);
                    }
                }
                // Holds the classification names already seen; add returns false for a repeat, so
                // only the first type of each classification is kept as its representative.
                HashSet seenClassifications = new HashSet();
                ArrayList uniqueClassificationTypes = new ArrayList();
                Iterator iterator = withoutSeverityLevels.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (seenClassifications.add(((WarningType) candidate).getClassification().name())) {
                        uniqueClassificationTypes.add(candidate);
                    }
                }
                // Example: input [A with levels, B in X, C in X, D in Y] gives orderedTypes [A, B,
                // D]. C is not lost, because it comes back below as a child of the X group built
                // from B.
                orderedTypes.addAll(uniqueClassificationTypes);
                ArrayList uiModels = new ArrayList();
                Iterator typeIterator = orderedTypes.iterator();
                while (typeIterator.hasNext()) {
                    WarningType warningType = (WarningType) typeIterator.next();
                    String warningTypeClassificationCode = warningType.getClassification().toString();
                    warningTypeClassificationCode.getClass();
                    // Each ordered type yields exactly one top-level model: an ARROW parent with
                    // one child per severity level, an ARROW group for a shared classification, or
                    // a single CHECK entry.
                    if (warningType.getWarningSeverityLevels() != null) {
                        String name = warningType.getName();
                        name.getClass();
                        ArrayList children = new ArrayList();
                        Iterable<WarningSeverityLevel> warningSeverityLevels = warningType.getWarningSeverityLevels();
                        warningSeverityLevels.getClass();
                        for (WarningSeverityLevel warningSeverityLevel : warningSeverityLevels) {
                            String code = warningSeverityLevel.getCode();
                            code.getClass();
                            // An empty code is left as it is. Otherwise only a lowercase first
                            // character is passed through CharsKt.d with the default locale and
                            // the rest is appended unchanged, so this label may differ from the
                            // raw code kept in code2.
                            if (code.length() > 0) {
                                StringBuilder sb = new StringBuilder();
                                char charAt = code.charAt(0);
                                String firstLetter = Character.isLowerCase(charAt) ? String.valueOf(CharsKt.d(charAt, Locale.getDefault())) : String.valueOf(charAt);
                                sb.append((Object) firstLetter);
                                String rest = code.substring(1);
                                rest.getClass();
                                sb.append(rest);
                                code = sb.toString();
                            }
                            int id = warningType.getId();
                            String warningTypeClassificationCode2 = warningType.getClassification().toString();
                            warningTypeClassificationCode2.getClass();
                            // Selection key for this child: the type id, the severity level id and
                            // the classification string.
                            AllWarningSeverityModel allWarningSeverityModel = new AllWarningSeverityModel(id, warningSeverityLevel.getId(), warningTypeClassificationCode2);
                            String code2 = warningSeverityLevel.getCode();
                            code2.getClass();
                            children.add(new ChildWarningTypeUIModel(code, allWarningSeverityModel, code2, SnapshotStateKt.g(Boolean.FALSE)));
                        }
                        // The parent carries no selection model of its own; only its children do,
                        // and every checked state starts false.
                        uiModels.add(new WarningTypeUIModel(name, null, CheckBoxType.ARROW, warningTypeClassificationCode, SnapshotStateKt.g(Boolean.FALSE), children));
                    } else {
                        // Collects every type without levels that shares this representative's
                        // classification, compared with ==, including the representative itself.
                        ArrayList sameClassification = new ArrayList();
                        Iterator groupIterator = withoutSeverityLevels.iterator();
                        while (groupIterator.hasNext()) {
                            Object candidate = groupIterator.next();
                            if (((WarningType) candidate).getClassification() == warningType.getClassification()) {
                                sameClassification.add(candidate);
                            }
                        }
                        // Example: with B and C both in X the group gets two children. With D
                        // alone in Y the size is 1, so D becomes a plain CHECK row instead.
                        if (sameClassification.size() > 1) {
                            ArrayList groupChildren = new ArrayList();
                            for (Object member : sameClassification) {
                                WarningType warningType2 = (WarningType) member;
                                String name2 = warningType2.getName();
                                name2.getClass();
                                int id2 = warningType2.getId();
                                String warningTypeClassificationCode3 = warningType2.getClassification().toString();
                                warningTypeClassificationCode3.getClass();
                                AllWarningSeverityModel allWarningSeverityModel2 = new AllWarningSeverityModel(id2, null, warningTypeClassificationCode3);
                                String warningGroupClassificationCode = warningType2.getClassification().toString();
                                warningGroupClassificationCode.getClass();
                                groupChildren.add(new ChildWarningTypeUIModel(name2, allWarningSeverityModel2, warningGroupClassificationCode, SnapshotStateKt.g(Boolean.FALSE)));
                            }
                            String warningTypeClassificationCode4 = warningType.getClassification().toString();
                            warningTypeClassificationCode4.getClass();
                            // The group title is derived from the classification string by passing
                            // "-" and " " to StringsKt.L and CollectionsKt.G, not from any
                            // member's name.
                            uiModels.add(new WarningTypeUIModel(CollectionsKt.G(StringsKt.L(warningTypeClassificationCode4, new String[]{"-"}, 0, 6), " ", null, null, new SwitchFunction13(2), 30), null, CheckBoxType.ARROW, warningTypeClassificationCode, SnapshotStateKt.g(Boolean.FALSE), groupChildren));
                        } else {
                            String name3 = warningType.getName();
                            name3.getClass();
                            int id3 = warningType.getId();
                            String warningTypeClassificationCode5 = warningType.getClassification().toString();
                            warningTypeClassificationCode5.getClass();
                            // A lone type is selectable directly, so its model has no severity
                            // level id and no children.
                            uiModels.add(new WarningTypeUIModel(name3, new AllWarningSeverityModel(id3, null, warningTypeClassificationCode5), CheckBoxType.CHECK, warningTypeClassificationCode, SnapshotStateKt.g(Boolean.FALSE), null));
                        }
                    }
                }
                // Warning types are published and the state is set to Success before the contacts
                // request starts, so they do not wait on it.
                viewModel.contactsState.setValue(uiModels);
                viewModel.mutableData.setValue(ViewStates.Success.success);
                // Contacts are fetched, then passed through callback 2, then the contacts use case
                // runs (kind 6). The work is subscribed on Schedulers.io() and results are delivered
                // on the view model's scheduler.
                Observable observable = viewModel.fetchContacts().flatMap(new CreateNotificationCallback(viewModel, 2)).flatMap(new RxFunctionAdapter(new CreateNotificationLambda(viewModel, 6), 15)).observeOn(viewModel.scheduler).subscribeOn(Schedulers.io());
                // Contacts arrive at kind 7, which falls to the default branch and stores them;
                // any error goes to kind 2, which publishes a Failed state.
                Disposable disposable = observable.subscribe(new RxFunctionAdapter(new CreateNotificationLambda(viewModel, 7), 16), new RxFunctionAdapter(new CreateNotificationLambda(viewModel, 2), 7));
                disposable.getClass();
                DisposeBag disposeBag = viewModel.getDisposeBag();
                disposeBag.getClass();
                // The subscription is kept in the view model's dispose bag alongside its other
                // subscriptions.
                disposeBag.disposables.add(disposable);
                return unit;
            case 2:
                Throwable throwable = (Throwable) input;
                throwable.getClass();
                viewModel.mutableData.setValue(new ViewStates.Failed(throwable));
                return unit;
            case 3:
                List list = (List) input;
                list.getClass();
                // Stores the caller's list object itself in place of the previous one.
                viewModel.notifications = list;
                // Returns a one-item Observable of TRUE instead of Unit, so this kind fits where
                // the next step expects an Observable.
                return Observable.just(Boolean.TRUE);
            case 4:
                // Kinds 2, 4 and 5 behave the same: the throwable is wrapped in ViewStates.Failed
                // and published.
                Throwable error = (Throwable) input;
                error.getClass();
                viewModel.mutableData.setValue(new ViewStates.Failed(error));
                return unit;
            case 5:
                Throwable failure = (Throwable) input;
                failure.getClass();
                viewModel.mutableData.setValue(new ViewStates.Failed(failure));
                return unit;
            case 6:
                ((String) input).getClass();
                // The String input is only checked for null; its content does not affect the
                // request.
                return viewModel.getContactsUseCase.execute();
            default:
                // Reached by kind 7 and by any other kind above 6.
                Contact[] contacts = (Contact[]) input;
                contacts.getClass();
                viewModel.contactsArray = contacts;
                return unit;
        }
    }
}
